/*
 * Root launch activity; all behaviour comes unchanged from the Titanium root activity.
 */
package com.evtania.goaltime;

import org.appcelerator.titanium.TiRootActivity;

public final class GoaltimeActivity
    extends TiRootActivity
{
}
