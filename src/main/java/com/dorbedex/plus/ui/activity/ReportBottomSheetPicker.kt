/*
 * Builds its view in code, a title above a list of seven day strings, and reports a tapped day in
 * two ways: through the lambda stored by newInstance, and as a fragment result on the parent
 * fragment manager. The sheet must be made with newInstance, because onCreateView reads the
 * request key from arguments that only newInstance sets, and requireArguments throws when there
 * are none.
 */
package com.dorbedex.plus.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorbedex.plus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A bottom sheet listing the days a report can cover (today and the six days before it, as
 * "yyyy-MM-dd"). The picked day is handed to the callback and set as the fragment result under
 * the request key (bundle key "date"), then the sheet closes.
 */
class ReportBottomSheetPicker : BottomSheetDialogFragment() {

    /**
     * This lambda is held only by this instance and is not kept in the arguments. A sheet that the
     * fragment manager rebuilds after a configuration change has this empty default, so only the
     * fragment result still reaches the caller.
     */
    private var onPicked: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val requestKey = requireArguments().getString(ARG_REQUEST_KEY).orEmpty()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Index 0 is today and index 6 is six days back. Each day gets a fresh Calendar, so every
        // subtraction starts from now and not from the day before it.
        val days = (0 until DAYS).map { back ->
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -back)
            format.format(calendar.time)
        }
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        val title = TextView(requireContext())
        title.setText(R.string.date_range)
        title.setPadding(32, 32, 32, 16)
        title.textSize = 18f
        root.addView(title)
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, days)
        list.setOnItemClickListener { _, _, position, _ ->
            val day = days[position]
            onPicked(day)
            parentFragmentManager.setFragmentResult(requestKey, bundleOf("date" to day))
            dismiss()
        }
        root.addView(list)
        return root
    }

    companion object {
        private const val ARG_REQUEST_KEY = "request_key"
        private const val DAYS = 7

        fun newInstance(requestKey: String, onPicked: (String) -> Unit): ReportBottomSheetPicker {
            val picker = ReportBottomSheetPicker()
            picker.arguments = bundleOf(ARG_REQUEST_KEY to requestKey)
            picker.onPicked = onPicked
            return picker
        }
    }
}
