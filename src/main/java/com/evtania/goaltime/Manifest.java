/*
 * Holds the app's C2D messaging permission name as a string constant.
 */
package com.evtania.goaltime;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.evtania.goaltime.permission.C2D_MESSAGE";
    }
}
