/*
 * Two-argument callback for the report screen whose kind code selects the work. Kind 0 takes start
 * and end date strings, stores them on the activity and requests the report that matches the
 * activity's report type. Each request is built from those dates and the selected vehicle's IMEI.
 * Kinds 1 to 4 and the default all take a map position and a text view and pass both to the main
 * view model's getAddressV1.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.report.distanceReport.DistanceReportRequest;
import com.dorbedex.plus.domain.dto.report.geofenceReport.GeofenceReportRequest;
import com.dorbedex.plus.domain.dto.report.idleReport.IdleReportRequest;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.KeyOnOffRequest;
import com.dorbedex.plus.domain.dto.report.overspeed.OverSpeedReportRequest;
import com.dorbedex.plus.domain.dto.report.parkingReports.ParkingReportRequest;
import com.dorbedex.plus.ui.activity.ReportActivity;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.dorbedex.plus.ui.viewmodels.ReportViewModel;
import com.google.android.gms.maps.model.LatLng;

public final class ReportDateRangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. Only 0 handles dates; every other value takes the address path.
     */
    public final int kind;
    public final ReportActivity activity;

    public ReportDateRangeHandler(ReportActivity reportActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = reportActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Data data;
        Data data2;
        Data data3;
        Data data4;
        Data data5;
        Data data6;
        switch (this.kind) {
            case 0:
                String start = (String) obj;
                String end = (String) obj2;
                // Both dates must be non-null; either null throws before the activity is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(start, "start");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(end, "end");
                ReportActivity reportActivity = this.activity;
                // Stored on the activity first. Each request below reads the dates back from these
                // fields, not from the arguments.
                reportActivity.startDate = start;
                reportActivity.endDate = end;
                ReportType2 reportType2 = reportActivity.reportType;
                if (reportType2 == null) {
                    // With no report type set, the distance report is requested. The PDF export
                    // path falls back to the stop type instead.
                    reportType2 = ReportType2.DISTANCE;
                }
                // Cases follow the declaration order of ReportType2. Reordering that enum silently
                // changes which report is fetched; the trip and speed types (6, 7) share cases 3 and 4.
                switch (reportType2.ordinal()) {
                    case 0:
                        ReportViewModel reportViewModel = reportActivity.getReportViewModel();
                        String str = reportActivity.endDate;
                        String str2 = reportActivity.startDate;
                        // With no vehicle selected, String.valueOf turns the null IMEI into the
                        // text "null", and that text is sent in the request.
                        data = reportActivity.vehicleData;
                        // Argument order differs between request types: distance, key on/off and
                        // over-speed requests take the IMEI first, while parking, idle and
                        // geofence requests take it last.
                        reportViewModel.getDistanceReport(new DistanceReportRequest(String.valueOf(data != null ? data.getDevice_imei() : null), str, str2));
                        return kotlin.Unit.INSTANCE;
                    case 1:
                        ReportViewModel reportViewModel2 = reportActivity.getReportViewModel();
                        String str3 = reportActivity.endDate;
                        String str4 = reportActivity.startDate;
                        data2 = reportActivity.vehicleData;
                        // Parking request: end field, then start field, then IMEI.
                        reportViewModel2.getParkingReport(new ParkingReportRequest(str3, str4, String.valueOf(data2 != null ? data2.getDevice_imei() : null)));
                        return kotlin.Unit.INSTANCE;
                    case 2:
                        ReportViewModel reportViewModel3 = reportActivity.getReportViewModel();
                        String str5 = reportActivity.endDate;
                        String str6 = reportActivity.startDate;
                        data3 = reportActivity.vehicleData;
                        // Idle request, built in the same order as the parking request.
                        reportViewModel3.getIdleReport(new IdleReportRequest(str5, str6, String.valueOf(data3 != null ? data3.getDevice_imei() : null)));
                        return kotlin.Unit.INSTANCE;
                    case 6: // TRIP_REPORT: the key on/off trips
                    case 3:
                        ReportViewModel reportViewModel4 = reportActivity.getReportViewModel();
                        String str7 = reportActivity.endDate;
                        String str8 = reportActivity.startDate;
                        data4 = reportActivity.vehicleData;
                        // Serves both ordinal 3 and ordinal 6 with the same key on/off request.
                        reportViewModel4.getKeyOnOffReport(new KeyOnOffRequest(String.valueOf(data4 != null ? data4.getDevice_imei() : null), str7, str8));
                        return kotlin.Unit.INSTANCE;
                    case 7: // SPEED_REPORT: over-speed above the speed it was opened with
                    case 4:
                        ReportViewModel reportViewModel5 = reportActivity.getReportViewModel();
                        String str9 = reportActivity.endDate;
                        String str10 = reportActivity.startDate;
                        data5 = reportActivity.vehicleData;
                        // The over-speed request also carries the activity's overSpeedLimit, so
                        // that field must be set before ordinal 4 or 7 is loaded.
                        reportViewModel5.getOverSpeedReport(new OverSpeedReportRequest(String.valueOf(data5 != null ? data5.getDevice_imei() : null), str9, reportActivity.overSpeedLimit, str10));
                        return kotlin.Unit.INSTANCE;
                    case 5:
                        ReportViewModel reportViewModel6 = reportActivity.getReportViewModel();
                        String str11 = reportActivity.endDate;
                        String str12 = reportActivity.startDate;
                        data6 = reportActivity.vehicleData;
                        // Geofence request, built in the same order as the parking and idle
                        // requests.
                        reportViewModel6.getGeofenceReport(new GeofenceReportRequest(str11, str12, String.valueOf(data6 != null ? data6.getDevice_imei() : null)));
                        return kotlin.Unit.INSTANCE;
                    default:
                        // Any ordinal above 7 requests nothing and just returns Unit.
                        return kotlin.Unit.INSTANCE;
                }
            case 1:
                // The address kinds cast their arguments to LatLng and TextView. A caller passing
                // other types gets a ClassCastException.
                LatLng latLng = (LatLng) obj;
                TextView textView = (TextView) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng, "latLng");
                // mainViewModel is resolved through getValue on each call. The view model is
                // handed the text view together with the position.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
                ((MainViewModel) this.activity.mainViewModel.getValue()).getAddressV1(latLng, textView);
                return kotlin.Unit.INSTANCE;
            case 2:
                LatLng latLng2 = (LatLng) obj;
                TextView textView2 = (TextView) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng2, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView2, "textView");
                ((MainViewModel) this.activity.mainViewModel.getValue()).getAddressV1(latLng2, textView2);
                return kotlin.Unit.INSTANCE;
            // Same steps as kind 1.
            case 3:
                LatLng latLng3 = (LatLng) obj;
                TextView textView3 = (TextView) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng3, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView3, "textView");
                ((MainViewModel) this.activity.mainViewModel.getValue()).getAddressV1(latLng3, textView3);
                return kotlin.Unit.INSTANCE;
            // Same steps as kind 1.
            case 4:
                LatLng latLng4 = (LatLng) obj;
                TextView textView4 = (TextView) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng4, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView4, "textView");
                ((MainViewModel) this.activity.mainViewModel.getValue()).getAddressV1(latLng4, textView4);
                return kotlin.Unit.INSTANCE;
            // Any code not listed above also does the address lookup.
            default:
                LatLng latLng5 = (LatLng) obj;
                TextView textView5 = (TextView) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latLng5, "latLng");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView5, "textView");
                ((MainViewModel) this.activity.mainViewModel.getValue()).getAddressV1(latLng5, textView5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
