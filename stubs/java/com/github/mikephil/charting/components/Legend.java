// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.components;

/** The chart's legend; only its on/off state is kept. */
public class Legend extends ComponentBase {
}
