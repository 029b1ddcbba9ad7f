// Stand-in for LevelPlay's LevelPlayAdError.
package com.unity3d.mediation;

public class LevelPlayAdError {}
