package com.dorsatra.spytheworld.helper;

public class Configs {
    /**
     * The webcam lists that WebcamsActivity shows, passed to it as the "Method" extra.
     */
    public enum METHODS {
        ByCountry, ByContinent, New, Recent, Popular, Random, Live
    }
}
