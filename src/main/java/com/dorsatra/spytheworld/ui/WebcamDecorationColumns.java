package com.dorsatra.spytheworld.ui;

/**
 * Spacing around each row of the webcam list: top, bottom, left and right, in pixels.
 */
public class WebcamDecorationColumns extends SearchOptionDecorationColumns {
    public WebcamDecorationColumns(int top, int bottom, int left, int right) {
        super(top, bottom, left, right);
    }
}
