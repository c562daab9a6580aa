/*
 * Fills or clears a report screen's list when a network call finishes. A caller builds one
 * instance per result, with a mode and the ReportActivity. In an error mode, invoke hides the
 * progress bar and shows the server's error message. In a success mode, it unpacks the typed
 * response, stores the response and its row count on the activity, and installs a new
 * ReportAdapter on rvList. That adapter holds a ReportModel of the matching ReportType, plus row
 * and date-range handlers whose kind numbers belong to that report.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportResponse;
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportResponse;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.Data;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffResponse;
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportResponse;
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportResponse;
import com.dorbedex.plus.domain.model.ReportModel;
import com.dorbedex.plus.domain.model.ReportType;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.ReportActivity;

import databinding.ReportActivityBinding;

import app.alerts.ui.ReportAdapter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * One Kotlin no-argument callback that serves several report screens. The mode field picks the
 * branch, so every mode value is tied to a fixed report type or error path and must stay in step
 * with the callers that pass it.
 */
public final class NetworkResultAction extends Lambda implements Function0 {

    /**
     * This constructor always uses mode 7, the overspeed success branch.
     */
    public NetworkResultAction(NetworkResult networkResult, ReportActivity reportActivity) {
        super(0);
        // Mode 7 is fixed here, so every result goes to the overspeed branch, whatever it holds. A
        // null data field gives an empty list, and no message is shown.
        mode = 7;
        result = networkResult;
        activity = reportActivity;
    }

    @Override
    public final Object invoke() {
        // Starts as the shared empty list, so a missing response or a null data list still gives
        // an adapter with zero rows instead of a null.
        List list2 = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ReportActivity reportActivity = activity;
        Object obj = result;
        String message = null;
        // Even modes 0, 2, 4, 6 and 8 show the error message. Odd modes and the default branch
        // fill the list for one report type. Any mode above 8 falls to the geofence branch.
        switch (mode) {
            case 0:
                // Error modes 0 and 2 hide the progress bar before showing the message, while
                // modes 4, 6 and 8 show the message first. Either way both steps happen, and
                // rvList keeps whatever adapter it already had.
                ReportActivityBinding binding = reportActivity.binding;
                ProgressBar progressBar = binding.progressBar;
                ViewUtils.hide(progressBar);
                NetworkResult networkResult = ((NetworkResult) obj);
                // The message comes from the result's error object, not from its data, so in these
                // modes a result that carries both data and an error still only shows the message.
                ErrorRes error = networkResult.error;
                if (error != null) {
                    // When the result has no error object, message stays null and showMessage gets
                    // null.
                    message = error.message;
                }
                ViewUtils.showMessage(reportActivity, message);
                break;

            case 1:
                // Key on/off data goes into a TRIP model with row handler kind 1 and date-range
                // handler kind 1. Each success branch uses its own pair of kinds.
                ReportActivityBinding binding21 = reportActivity.binding;
                ProgressBar progressBar5 = binding21.progressBar;
                ViewUtils.hide(progressBar5);
                ReportActivityBinding binding2 = reportActivity.binding;
                RecyclerView recyclerView = binding2.rvList;
                ViewUtils.show(recyclerView);
                // The data is cast straight to KeyOnOffResponse, so data of another type throws
                // ClassCastException here. Null data is accepted and leaves the empty list.
                KeyOnOffResponse keyOnOffResponse = (KeyOnOffResponse) ((NetworkResult) obj).data;
                if (keyOnOffResponse != null) {
                    List<Data> keyOnOffData = keyOnOffResponse.getData();
                    if (keyOnOffData != null) {
                        list2 = keyOnOffData;
                    }
                }
                // The raw response and the row count are stored on the activity before the adapter
                // is built. The distance branch reads this stored value back to compute its total.
                reportActivity.reportData = ((NetworkResult) obj).data;
                reportActivity.reportDataSize = list2.size();
                ReportActivityBinding binding12 = reportActivity.binding;
                // The item count passed to ReportModel is the same list size stored above. Both
                // must describe the same list.
                binding12.rvList.setAdapter(new ReportAdapter(new ReportModel(ReportType.TRIP, list2, list2.size()), new ReportActionHandler(reportActivity, 1), new ReportDateRangeHandler(reportActivity, 1), reportActivity));
                break;

            case 2:
                ReportActivityBinding binding4 = reportActivity.binding;
                ProgressBar progressBar3 = binding4.progressBar;
                ViewUtils.hide(progressBar3);
                NetworkResult networkResult3 = (NetworkResult) obj;
                ErrorRes error3 = networkResult3.error;
                if (error3 != null) {
                    message = error3.message;
                }
                ViewUtils.showMessage(reportActivity, message);
                break;

            case 3:
                ReportActivityBinding binding5 = reportActivity.binding;
                ProgressBar progressBar4 = binding5.progressBar;
                ViewUtils.hide(progressBar4);
                ReportActivityBinding binding6 = reportActivity.binding;
                RecyclerView recyclerView3 = binding6.rvList;
                ViewUtils.show(recyclerView3);
                DistanceReportResponse distanceReportResponse = (DistanceReportResponse) ((NetworkResult) obj).data;
                if (distanceReportResponse != null) {
                    // Each report's Data class lives in its own package, hence the fully qualified
                    // names. list2 is a raw List, so one variable holds every branch's element
                    // type.
                    List<com.dorbedex.plus.domain.dto.report.distanceReport.Data> distanceData = distanceReportResponse.getData();
                    if (distanceData != null) {
                        list2 = distanceData;
                    }
                }
                reportActivity.reportData = ((NetworkResult) obj).data;
                ReportActivity reportActivity2 = reportActivity;
                reportActivity2.reportDataSize = list2.size();
                // Reads back the response just stored on the activity, so it is always the same
                // object as distanceReportResponse.
                DistanceReportResponse obj2 = (DistanceReportResponse) reportActivity2.reportData;
                // sum of the odometer differences, missing entries count as zero
                Double totalKm = null;
                List<com.dorbedex.plus.domain.dto.report.distanceReport.Data> distances = obj2 != null ? obj2.getData() : null;
                if (distances != null) {
                    // Null items and null differences add nothing. For example, 12.5, null and
                    // 7.25 give 19.75. With no data list, totalKm stays null and is shown as 0.00.
                    double sum = 0.0;
                    // When the response has a data list, distances is the same list handed to the
                    // adapter, so the total covers exactly the rows shown.
                    for (com.dorbedex.plus.domain.dto.report.distanceReport.Data item : distances) {
                        Double difference = item != null ? item.getOdometer_difference() : null;
                        sum += difference != null ? difference : 0.0;
                    }
                    // An empty data list makes totalKm 0.0 rather than null, which prints as 0.00
                    // just like a missing list.
                    totalKm = sum;
                }

                ReportActivityBinding binding7 = reportActivity.binding;
                // Distance rows use the shared no-op item handler in place of a
                // ReportActionHandler, so tapping a row does nothing.
                binding7.rvList.setAdapter(new ReportAdapter(new ReportModel(ReportType.DISTANCE, list2, list2.size()), NoOpItemCallback.emptyHandler, new ReportDateRangeHandler(reportActivity, 2), reportActivity));
                // Only this mode makes tvTotalDistance visible or sets its text. The text joins a
                // label resource, " : ", the formatted total and a suffix resource, with no space
                // before the suffix; a total of 3.0 puts " : 3.00" between the two.
                TextView textView = binding7.tvTotalDistance;
                ViewUtils.show(textView);
                // Two decimals come from String.format with the default locale, so the decimal
                // separator follows the device locale. For example, 19.75 shows as "19.75".
                binding7.tvTotalDistance.setText(reportActivity.getString(2131952132) + " : " + String.format("%.2f", new Object[]{totalKm != null ? totalKm : 0.0}) + reportActivity.getString(2131952097));
                break;

            case 4:
                NetworkResult networkResult1 = ((NetworkResult) obj);
                ErrorRes error1 = networkResult1.error;
                if (error1 != null) {
                    message = error1.message;
                }
                ViewUtils.showMessage(reportActivity, message);
                ReportActivityBinding binding1 = reportActivity.binding;
                ProgressBar progressBar1 = binding1.progressBar;
                ViewUtils.hide(progressBar1);
                break;

            case 5:
                // Parking data goes into a STOPPAGE model with row handler kind 4 and date-range
                // handler kind 3.
                ReportActivityBinding binding9 = reportActivity.binding;
                ProgressBar progressBar6 = binding9.progressBar;
                ViewUtils.hide(progressBar6);
                ReportActivityBinding binding10 = reportActivity.binding;
                RecyclerView recyclerView5 = binding10.rvList;
                ViewUtils.show(recyclerView5);
                ParkingReportResponse parkingReportResponse = (ParkingReportResponse) ((NetworkResult) obj).data;
                if (parkingReportResponse != null) {
                    List<com.dorbedex.plus.domain.dto.report.parkingReports.Data> parkingData = parkingReportResponse.getData();
                    if (parkingData != null) {
                        list2 = parkingData;
                    }
                }
                reportActivity.reportData = ((NetworkResult) obj).data;
                reportActivity.reportDataSize = list2.size();
                ReportActivityBinding binding11 = reportActivity.binding;
                binding11.rvList.setAdapter(new ReportAdapter(new ReportModel(ReportType.STOPPAGE, list2, list2.size()), new ReportActionHandler(reportActivity, 4), new ReportDateRangeHandler(reportActivity, 3), reportActivity));
                break;

            case 6:
                NetworkResult networkResult4 = ((NetworkResult) obj);
                ErrorRes error2 = networkResult4.error;
                if (error2 != null) {
                    message = error2.message;
                }
                ViewUtils.showMessage(reportActivity, message);
                ReportActivityBinding binding3 = reportActivity.binding;
                ProgressBar progressBar2 = binding3.progressBar;
                ViewUtils.hide(progressBar2);
                break;

            // This branch sets the adapter before it hides the progress bar and shows the list.
            // The other success branches change visibility first.
            case 7:
                OverSpeedReportResponse overSpeedReportResponse = (OverSpeedReportResponse) ((NetworkResult) obj).data;
                if (overSpeedReportResponse != null) {
                    List<com.dorbedex.plus.domain.dto.report.overspeed.Data> overSpeedData = overSpeedReportResponse.getData();
                    if (overSpeedData != null) {
                        list2 = overSpeedData;
                    }
                }
                // As in every success mode, reportData holds the whole response object rather than
                // list2, so a reader must cast it to the type of the report loaded last.
                // reportDataSize is 0 when the response or its list was null.
                reportActivity.reportData = ((NetworkResult) obj).data;
                reportActivity.reportDataSize = list2.size();

                ReportActivityBinding binding13 = reportActivity.binding;
                // Overspeed uses the OVER type with row handler kind 6 and date-range handler kind
                // 4.
                binding13.rvList.setAdapter(new ReportAdapter(new ReportModel(ReportType.OVER, list2, list2.size()), new ReportActionHandler(reportActivity, 6), new ReportDateRangeHandler(reportActivity, 4), reportActivity));
                ReportActivityBinding binding14 = reportActivity.binding;
                ProgressBar progressBar7 = binding14.progressBar;
                ViewUtils.hide(progressBar7);
                ReportActivityBinding binding15 = reportActivity.binding;
                RecyclerView recyclerView6 = binding15.rvList;
                ViewUtils.show(recyclerView6);
                break;

            case 8:
                NetworkResult networkResult5 = (NetworkResult) obj;
                ErrorRes error5 = networkResult5.error;
                if (error5 != null) {
                    message = error5.message;
                }
                ViewUtils.showMessage(reportActivity, message);
                ReportActivityBinding binding17 = reportActivity.binding;
                ProgressBar progressBar8 = binding17.progressBar;
                ViewUtils.hide(progressBar8);
                break;

            default:
                // Mode 9 and every other value outside 0 to 8, negative ones included, arrive
                // here, and the data is cast to GeofenceReportResponse.
                ReportActivityBinding binding18 = reportActivity.binding;
                ProgressBar progressBar9 = binding18.progressBar;
                ViewUtils.hide(progressBar9);
                ReportActivityBinding binding19 = reportActivity.binding;
                RecyclerView recyclerView8 = binding19.rvList;
                ViewUtils.show(recyclerView8);
                GeofenceReportResponse geofenceReportResponse = (GeofenceReportResponse) ((NetworkResult) obj).data;
                if (geofenceReportResponse != null) {
                    List<com.dorbedex.plus.domain.dto.report.geofenceReport.Data> geofenceData = geofenceReportResponse.getData();
                    if (geofenceData != null) {
                        list2 = geofenceData;
                    }
                }
                reportActivity.reportData = ((NetworkResult) obj).data;
                reportActivity.reportDataSize = list2.size();
                ReportActivityBinding binding20 = reportActivity.binding;
                // Geofence rows get NoOpItemCallback.emptyHandlerAlt in place of a
                // ReportActionHandler, with date-range handler kind 5.
                binding20.rvList.setAdapter(new ReportAdapter(new ReportModel(ReportType.GEOFENCE, list2, list2.size()),
                        NoOpItemCallback.emptyHandlerAlt, new ReportDateRangeHandler(reportActivity, 5), reportActivity));
                break;

        }
        return unit;
    }

    /**
     * General constructor. The mode value chooses the branch in invoke.
     */
    public NetworkResultAction(ReportActivity reportActivity, NetworkResult networkResult, int i) {
        // Any int is accepted. Values 0 to 8 each select their own branch, and every other value
        // selects the geofence branch.
        super(0);
        mode = i;
        activity = reportActivity;
        result = networkResult;
    }

    /**
     * All three fields are final and set once by a constructor, so every run of invoke acts on the
     * same screen and the same result.
     */
    public final int mode;
    public final ReportActivity activity;
    public final NetworkResult result;
}
