// Stand-in for Firebase A/B Testing's AbtRegistrar (a() builds the component: an experiment store).
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) { return new app.abt.ExperimentStore(); }
}
