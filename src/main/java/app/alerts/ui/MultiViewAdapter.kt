/*
 * Shows a list in which every row is one of six kinds, fixed for the whole adapter by viewType
 * when it is built. onCreateViewHolder inflates that kind's layout, checks that each required
 * child is there, and wraps the children in a binding and a holder that keeps this adapter.
 * onBindViewHolder casts the item at the row's position to that kind's model type, fills the views
 * and attaches a click handler that carries a numeric code and the item. The items list and
 * viewType are the only state both methods read, so each item's type must match viewType or
 * binding throws ClassCastException.
 */
package app.alerts.ui

import app.ui.handlers.ActivityActionLambda
import app.ui.handlers.MultiActionLambda
import app.ui.handlers.ReportType2
import android.view.LayoutInflater
import android.view.View
import app.ui.util.DeviceIconBinding
import androidx.viewbinding.ViewBindings
import app.support.show as visible
import app.ui.binding.ToolbarBinding
import app.binding.AnimateCarBinding
import app.data.DataSource
import app.ui.dialog.ItemViewHolder as DataSourceViewHolder
import app.ui.account.SelectedItem
import app.ui.account.StoppagePoint2
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorbedex.plus.domain.dto.alertList.Data
import com.dorbedex.plus.domain.model.DetailsItemModel

/**
 * Because viewType never changes, every row in one instance is the same kind, and the viewType
 * argument RecyclerView passes to onCreateViewHolder is not used; getItemViewType is not
 * overridden, so RecyclerView's default of 0 is what it would pass anyway.
 */
class MultiViewAdapter(
    @JvmField
    var items: List<Any>,
    @JvmField
    val clickHandler: Function<*>,
    val viewType : Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * MultiActionLambda callers always get kind 4, so every item they pass must be a DataSource.
     */
    constructor(
        items: List<Any>,
        clickHandler: MultiActionLambda,
    ) : this(items, clickHandler, 4)

    /**
     * Starts with an empty list and kind 5, which goes to the else branches (alert Data rows with
     * a switch); nothing is shown until a list is assigned to items.
     */
    constructor(
        clickHandler: ActivityActionLambda,
    ) : this(emptyList(), clickHandler, 5)

    /**
     * Every branch returns items.size, so the count does not depend on viewType; an empty list
     * gives zero rows, and no holders are created or bound.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                items.size
            }

            1 -> {
                items.size
            }

            2 -> {
                items.size
            }

            3 -> {
                items.size
            }

            4 -> {
                items.size
            }

            else -> {
                items.size
            }
        }
    }

    /**
     * Each branch casts both the holder and the item; a holder made for another kind, or an item
     * of the wrong type at this position, fails here with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val vehicleViewHolder = holder as VehicleViewHolder
                val vehicleInfo = items[position] as DetailsItemModel
                (vehicleViewHolder.binding.tvKey as TextView).text = vehicleInfo.key
                // The handler gets code 1, the item and the adapter kept by the holder, so a click
                // can reach this adapter's clickHandler.
                val handler = ClickHandler(1, vehicleInfo, vehicleViewHolder.adapter)
                (vehicleViewHolder.binding.root as LinearLayout).setOnClickListener(handler)
                // Only String and Bitmap values are shown; any other type leaves the text empty
                // and the image hidden.
                (vehicleViewHolder.binding.tvValue as TextView).text = ""
                (vehicleViewHolder.binding.btnCar as ImageView).visibility = View.GONE
                when (val value = vehicleInfo.value) {
                    is String -> {
                        (vehicleViewHolder.binding.tvValue as TextView).text = value
                    }

                    is Bitmap -> {
                        (vehicleViewHolder.binding.btnCar as ImageView).visible()
                        (vehicleViewHolder.binding.btnCar as ImageView).setImageBitmap(vehicleInfo.value as Bitmap)
                    }
                }
                // The arrow is shown for editable items and hidden otherwise, so a recycled row
                // matches its current item.
                if (vehicleInfo.isEditable) {
                    (vehicleViewHolder.binding.btnForward as ImageView).visible()
                } else {
                    (vehicleViewHolder.binding.btnForward as ImageView).visibility = View.GONE
                }
            }

            // Kind 1 builds its handler from the holder's owner and the item, in that order, where
            // the other kinds pass the adapter first and the item second.
            1 -> {
                val iconWithSwitchTitleViewHolder = holder as VehicleSummaryHolder
                val vehicleInfo = items[position] as SelectedItem
                (iconWithSwitchTitleViewHolder.binding.title as TextView).text = vehicleInfo.title
                (iconWithSwitchTitleViewHolder.binding.icon as ImageView).setImageResource(vehicleInfo.iconRes)
                val activityClickHandler =
                    ClickHandler(4, iconWithSwitchTitleViewHolder.owner, vehicleInfo)
                (iconWithSwitchTitleViewHolder.binding.container as LinearLayout).setOnClickListener(
                    activityClickHandler,
                )
            }

            // The title is stored as a string resource and resolved through the row's context at
            // bind time, so it follows the current locale; an unknown titleRes makes getString
            // throw Resources.NotFoundException.
            2 -> {
                val holderSimpleItem = holder as SimpleItemHolder
                val reportItem = items[position] as ReportType2
                val textString =
                    (holderSimpleItem.binding.root as RelativeLayout).context.getString(
                        reportItem.titleRes,
                    )
                (holderSimpleItem.binding.title as TextView).text = textString
                (holderSimpleItem.binding.icon as ImageView).setImageResource(
                    reportItem.iconRes,
                )
                val mClickHandler =
                    ClickHandler(8, holderSimpleItem.adapter, reportItem)
                (holderSimpleItem.binding.container as CardView).setOnClickListener(
                    mClickHandler
                )
            }

            // Only the title is bound for stoppage points; the click is taken on the control
            // layout, not on the whole row.
            3 -> {
                val holderStoppagePoint = holder as DetailsItemHolder
                val stoppagePoint = items[position] as StoppagePoint2
                (holderStoppagePoint.binding.title as TextView).text =
                    stoppagePoint.title
                val mClickHandler =
                    ClickHandler(10, holderStoppagePoint.adapter, stoppagePoint)
                (holderStoppagePoint.binding.control as LinearLayout).setOnClickListener(
                    mClickHandler
                )
            }

            // Same binding as kind 2, with DataSource items and a RelativeLayout container taking
            // the click.
            4 -> {
                val holderSimpleItem = holder as DataSourceViewHolder
                val reportItem = items[position] as DataSource
                val textString =
                    (holderSimpleItem.binding.root as RelativeLayout).context.getString(
                        reportItem.titleRes,
                    )
                (holderSimpleItem.binding.title as TextView).text = textString
                (holderSimpleItem.binding.icon as ImageView).setImageResource(
                    reportItem.iconRes,
                )
                val mClickHandler =
                    ClickHandler(15, holderSimpleItem.adapter, reportItem)
                (holderSimpleItem.binding.container as RelativeLayout).setOnClickListener(
                    mClickHandler
                )
            }


            else -> {
                val alertViewHolder = holder as ConstraintViewHolder
                val alertsListEntity = items[position] as Data
                (alertViewHolder.binding.title as TextView).text = alertsListEntity.alert_type
                // Only a user_status of exactly 1 turns the switch on; for example 0 or 2 both
                // leave it off.
                val isChecked = alertsListEntity.user_status == 1
                val alertSwitch = alertViewHolder.binding.control as SwitchCompat
                // The checked state is set on every bind, so a recycled switch never keeps the
                // state of the row it showed before.
                alertSwitch.isChecked = isChecked
                // Unlike ClickHandler, this handler also gets the holder itself, so a click can
                // work with the row being shown.
                val clickHandler = ClickHandler2(
                    alertViewHolder.adapter,
                    alertViewHolder,
                    alertsListEntity,
                    0
                )
                // An OnClickListener fires only on user clicks, not when isChecked is set in code,
                // so the assignment above does not set off the handler during binding.
                alertSwitch.setOnClickListener(
                    clickHandler
                )
            }
        }
    }

    // Each layout's children are looked up by hand; a missing one is reported by its resource name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branch is chosen by the adapter's own viewType, and each one mirrors the matching
        // branch in onBindViewHolder.
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131492950, parent, false)
                // missingId is always set to the next child before that child is looked up, so if
                // a lookup returns null it still names that child when the exception below is
                // built.
                var missingId = 2131296403
                // Lookups run in a fixed order and stop at the first absent child; for example, if
                // btnCar is found but btnForward is not, missingId still holds btnForward's ID
                // when control reaches the throw.
                val btnCar = ViewBindings.findChildViewById(view, 2131296403) as ImageView?
                if (btnCar != null) {
                    missingId = 2131296417
                    val btnForward = ViewBindings.findChildViewById(view, 2131296417) as ImageView?
                    if (btnForward != null) {
                        missingId = 2131297174
                        val tvKey = ViewBindings.findChildViewById(view, 2131297174) as TextView?
                        if (tvKey != null) {
                            missingId = 2131297225
                            val tvValue = ViewBindings.findChildViewById(view, 2131297225) as TextView?
                            if (tvValue != null) {
                                val root = view as LinearLayout
                                val binding = AnimateCarBinding(root, btnCar, btnForward, tvKey, tvValue, 5)
                                return VehicleViewHolder(this, binding)
                            }
                        }
                    }
                }
                // This is reached only when a lookup failed; getResourceName turns the ID into its
                // resource name, and it would throw Resources.NotFoundException if that ID had no
                // resource.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493031, parent, false)
                var missingId = 2131296427
                // This CardView is only checked for presence and is not kept; the binding uses the
                // LinearLayout container below as its clickable view.
                if ((ViewBindings.findChildViewById(view, 2131296427) as CardView?) != null) {
                    missingId = 2131296437
                    val container = ViewBindings.findChildViewById(view, 2131296437) as LinearLayout?
                    if (container != null) {
                        missingId = 2131296663
                        val icon = ViewBindings.findChildViewById(view, 2131296663) as ImageView?
                        if (icon != null) {
                            missingId = 2131297179
                            val title = ViewBindings.findChildViewById(view, 2131297179) as TextView?
                            if (title != null) {
                                // The root cast assumes the layout's top-level view is a
                                // RelativeLayout; any other root throws ClassCastException.
                                val root = view as RelativeLayout
                                val binding = ToolbarBinding(root, container, icon, title)
                                return VehicleSummaryHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493054, parent, false)
                var missingId = 2131296488
                val card = ViewBindings.findChildViewById(view, 2131296488) as CardView?
                if (card != null) {
                    missingId = 2131296715
                    val icon = ViewBindings.findChildViewById(view, 2131296715) as ImageView?
                    if (icon != null) {
                        missingId = 2131297197
                        val title = ViewBindings.findChildViewById(view, 2131297197) as TextView?
                        if (title != null) {
                            val root = view as RelativeLayout
                            // Here the found CardView goes into ToolbarBinding's container slot,
                            // so onBindViewHolder's kind 2 cast of container to CardView holds.
                            val binding = ToolbarBinding(root, card, icon, title)
                            return SimpleItemHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493061, parent, false)
                var missingId = 2131296413
                val control = ViewBindings.findChildViewById(view, 2131296413) as LinearLayout?
                if (control != null) {
                    missingId = 2131297212
                    val title = ViewBindings.findChildViewById(view, 2131297212) as TextView?
                    if (title != null) {
                        val root = view as RelativeLayout
                        // DeviceIconBinding is shared with the alert branch; there, the control
                        // slot holds a SwitchCompat instead of a LinearLayout.
                        val binding = DeviceIconBinding(root, control, title, 12)
                        return DetailsItemHolder(this, binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493060, parent, false)
                var missingId = 2131296424
                val container = ViewBindings.findChildViewById(view, 2131296424) as RelativeLayout?
                if (container != null) {
                    missingId = 2131296678
                    val icon = ViewBindings.findChildViewById(view, 2131296678) as ImageView?
                    if (icon != null) {
                        missingId = 2131297091
                        val title = ViewBindings.findChildViewById(view, 2131297091) as TextView?
                        if (title != null) {
                            val root = view as RelativeLayout
                            // The RelativeLayout container found here becomes the view that kind 4
                            // gives its click handler.
                            val binding = ToolbarBinding(root, container, icon, title)
                            return DataSourceViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493056, parent, false)
                var missingId = 2131296469
                val alertSwitch = ViewBindings.findChildViewById(view, 2131296469) as SwitchCompat?
                if (alertSwitch != null) {
                    missingId = 2131296572
                    // This child is only checked for presence and is not passed to the binding.
                    if (ViewBindings.findChildViewById<android.view.View>(view, 2131296572) != null) {
                        missingId = 2131297140
                        val title = ViewBindings.findChildViewById(view, 2131297140) as TextView?
                        if (title != null) {
                            // The alert layout's root must be a ConstraintLayout, unlike the
                            // RelativeLayout roots of kinds 1 to 4.
                            val root = view as ConstraintLayout
                            val binding = DeviceIconBinding(root, alertSwitch, title, 11)
                            return ConstraintViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }


}
