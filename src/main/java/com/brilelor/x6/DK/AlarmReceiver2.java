/*
 * Broadcast receiver that inherits all its behaviour from the engine's AlarmReceiver unchanged.
 */
package com.brilelor.x6.DK;

import org.cocos2dx.lib.AlarmReceiver;

public class AlarmReceiver2 extends AlarmReceiver
{
 
}
