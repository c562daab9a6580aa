// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.components;

/** The chart's description text; only its on/off state is kept. */
public class Description extends ComponentBase {
}
