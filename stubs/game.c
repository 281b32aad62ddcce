/* Stand-in for the Cocos2d-x engine's native library "game" (libgame.so), which x6 loads in its
   static block: the engine is not rebuilt here, so this library is empty. */
