package com.dorbedex.plus.ui.activity

import android.app.Activity
import android.widget.SeekBar
import app.timer.AnimatedCarController
import com.google.android.gms.maps.GoogleMap

/**
 * The replay screen's named-argument form of the AnimatedCarController constructor (Kotlin allows
 * no named arguments on a Java constructor).
 */
internal fun AnimatedCarController(
    mapWrapper: GoogleMap,
    context: Activity,
    seekBar: SeekBar,
    vehicleTypeId: Int
): AnimatedCarController = AnimatedCarController.create(mapWrapper, context, seekBar, vehicleTypeId)
