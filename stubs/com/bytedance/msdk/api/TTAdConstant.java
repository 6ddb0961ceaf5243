package com.bytedance.msdk.api;

/** Stand-in for the ad network's constants: rewarded ad scenes and the show's extra keys. */
public class TTAdConstant {
    public enum GroMoreRitScenes {
        CUSTOMIZE_SCENES
    }

    public static class GroMoreExtraKey {
        public static final String RIT_SCENES = "rit_scenes";
        public static final String CUSTOMIZE_RIT_SCENES = "customize_rit_scenes";
    }
}
