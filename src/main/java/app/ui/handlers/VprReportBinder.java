/*
 * Fills the VPR report screen from a network result when it is run as a no-argument function. Mode
 * 0 hides the loader and shows the result's error message. Any other mode hides the loader and
 * renders the report list: three duration texts, a progress ring set to fixed values, an animated
 * distance total, a per-day distance bar chart, a grouped max and average speed chart, and
 * animated average and highest speed counters. Every view is reached through activity.binding,
 * which is read again and null-checked before each use. The counters pass their values to
 * VprAnimationListener with modes 0, 1 and 2.
 */
package app.ui.handlers;

import app.support.DateFormatter;
import app.support.ViewUtils;
import app.screens.VprBinding;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.dorbedex.plus.domain.dto.report.vpr.Data;
import com.dorbedex.plus.domain.dto.report.vpr.ReportVprResponse;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.VPRActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Extends the Kotlin Lambda base so an instance can be passed anywhere a Function0 is expected;
 * invoke returns Unit on every path that does not throw.
 */
public final class VprReportBinder extends Lambda implements Function0 {

    /**
     * 0 selects the error branch; any other value selects the report branch.
     */
    public final int mode;

    public final VPRActivity activity;

    /**
     * May be null in mode 0, where the error lookup is null-guarded; the report branch reads
     * result.data with no check, so it needs a non-null result.
     */
    public final NetworkResult result;

    public VprReportBinder(VPRActivity activity, NetworkResult result, int mode) {
        // Arity 0 tells the Lambda base that this function takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NetworkResult result = this.result;
        VPRActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                VprBinding errorBinding = activity.binding;
                // The Kotlin helper always throws when the activity has not yet set binding, so
                // the throw null after it is never reached.
                if (errorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.hide(errorBinding.loader);
                ErrorRes error;
                // Passes null as the message when either the result or its error object is
                // missing.
                ViewUtils.showError(activity, result != null && (error = result.error) != null ? error.message : null);
                return unit;
            }
            default: {
                VprBinding loaderBinding = activity.binding;
                if (loaderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is hidden before any data checks, so it goes away even when the
                // response carries no list.
                ViewUtils.hide(loaderBinding.loader);
                // The cast throws ClassCastException if data holds some other type; null data or a
                // null list skips the whole distance section.
                ReportVprResponse response = (ReportVprResponse) result.data;
                List<Data> list = response != null ? response.getData() : null;
                if (list != null) {
                    VprBinding movingBinding = activity.binding;
                    if (movingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Durations arrive as "H:M:S"
                    long totalSeconds1 = 0;
                    // Sums moving durations in seconds, skipping items whose value is null. Each
                    // non-null value needs at least three colon-separated integer fields, or get
                    // or parseInt throws and the rest of the render is lost. Example: "1:30:00"
                    // plus "25:0:0" gives 5400 + 90000 = 95400 s.
                    for (Data item : list) {
                        if (item.getMoving_duration() != null) {
                            List<String> parts = StringsKt.split(item.getMoving_duration(), new String[]{":"}, false, 0);
                            totalSeconds1 += (long) (Integer.parseInt(parts.get(0)) * 3600 + Integer.parseInt(parts.get(1)) * 60 + Integer.parseInt(parts.get(2)));
                        }
                    }
                    // Splits the total with a 30-day month (2592000 s), taking each smaller unit
                    // modulo the next one up, and drops any leftover under a minute. For 95400 s:
                    // minutes 1590 % 60 = 30, hours 26 % 24 = 2, days 1 % 7 = 1, weeks and months
                    // 0.
                    long minutes1 = (totalSeconds1 / 60) % 60;
                    long hours1 = (totalSeconds1 / 3600) % 24;
                    long days1 = (totalSeconds1 / 86400) % 7;
                    long weeks1 = (totalSeconds1 / 604800) % 4;
                    long months1 = (totalSeconds1 / 2592000);
                    // Units are appended largest first and only when non-zero, with a plural s
                    // above 1; minutes get no plural and no trailing space. 95400 s gives "1 day 2
                    // hrs 30 min".
                    StringBuilder movingBuilder = new StringBuilder();
                    if (months1 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(months1);
                        part.append(" month");
                        part.append(months1 > 1 ? "s" : "");
                        part.append(' ');
                        movingBuilder.append(part.toString());
                    }
                    if (weeks1 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(weeks1);
                        part.append(" week");
                        part.append(weeks1 > 1 ? "s" : "");
                        part.append(' ');
                        movingBuilder.append(part.toString());
                    }
                    if (days1 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(days1);
                        part.append(" day");
                        part.append(days1 > 1 ? "s" : "");
                        part.append(' ');
                        movingBuilder.append(part.toString());
                    }
                    if (hours1 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(hours1);
                        part.append(" hr");
                        part.append(hours1 > 1 ? "s" : "");
                        part.append(' ');
                        movingBuilder.append(part.toString());
                    }
                    if (minutes1 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(minutes1);
                        part.append(" min");
                        movingBuilder.append(part.toString());
                    }
                    // Totals under one minute, an empty list included, print as "0 min".
                    if (movingBuilder.length() == 0) {
                        movingBuilder.append("0 min");
                    }
                    String movingText = movingBuilder.toString();
                    // trim removes the trailing space left when the last unit printed is not
                    // minutes, so "2 hrs " becomes "2 hrs".
                    movingBinding.movingDurationText.setText(StringsKt.trim(movingText).toString());
                    VprBinding parkingBinding = activity.binding;
                    if (parkingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same seconds sum, split and wording as the moving block, applied to parking
                    // durations.
                    long totalSeconds2 = 0;
                    for (Data item : list) {
                        if (item.getParking_duration() != null) {
                            List<String> parts = StringsKt.split(item.getParking_duration(), new String[]{":"}, false, 0);
                            totalSeconds2 += (long) (Integer.parseInt(parts.get(0)) * 3600 + Integer.parseInt(parts.get(1)) * 60 + Integer.parseInt(parts.get(2)));
                        }
                    }
                    long minutes2 = (totalSeconds2 / 60) % 60;
                    long hours2 = (totalSeconds2 / 3600) % 24;
                    long days2 = (totalSeconds2 / 86400) % 7;
                    long weeks2 = (totalSeconds2 / 604800) % 4;
                    long months2 = (totalSeconds2 / 2592000);
                    StringBuilder parkingBuilder = new StringBuilder();
                    if (months2 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(months2);
                        part.append(" month");
                        part.append(months2 > 1 ? "s" : "");
                        part.append(' ');
                        parkingBuilder.append(part.toString());
                    }
                    if (weeks2 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(weeks2);
                        part.append(" week");
                        part.append(weeks2 > 1 ? "s" : "");
                        part.append(' ');
                        parkingBuilder.append(part.toString());
                    }
                    if (days2 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(days2);
                        part.append(" day");
                        part.append(days2 > 1 ? "s" : "");
                        part.append(' ');
                        parkingBuilder.append(part.toString());
                    }
                    if (hours2 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(hours2);
                        part.append(" hr");
                        part.append(hours2 > 1 ? "s" : "");
                        part.append(' ');
                        parkingBuilder.append(part.toString());
                    }
                    if (minutes2 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(minutes2);
                        part.append(" min");
                        parkingBuilder.append(part.toString());
                    }
                    if (parkingBuilder.length() == 0) {
                        parkingBuilder.append("0 min");
                    }
                    String parkingText = parkingBuilder.toString();
                    parkingBinding.parkingDurationText.setText(StringsKt.trim(parkingText).toString());
                    VprBinding summaryBinding = activity.binding;
                    if (summaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sums and formats the moving durations again, so movingSummaryText gets the
                    // same string as movingDurationText.
                    long totalSeconds3 = 0;
                    for (Data item : list) {
                        if (item.getMoving_duration() != null) {
                            List<String> parts = StringsKt.split(item.getMoving_duration(), new String[]{":"}, false, 0);
                            totalSeconds3 += (long) (Integer.parseInt(parts.get(0)) * 3600 + Integer.parseInt(parts.get(1)) * 60 + Integer.parseInt(parts.get(2)));
                        }
                    }
                    long minutes3 = (totalSeconds3 / 60) % 60;
                    long hours3 = (totalSeconds3 / 3600) % 24;
                    long days3 = (totalSeconds3 / 86400) % 7;
                    long weeks3 = (totalSeconds3 / 604800) % 4;
                    long months3 = (totalSeconds3 / 2592000);
                    StringBuilder summaryBuilder = new StringBuilder();
                    if (months3 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(months3);
                        part.append(" month");
                        part.append(months3 > 1 ? "s" : "");
                        part.append(' ');
                        summaryBuilder.append(part.toString());
                    }
                    if (weeks3 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(weeks3);
                        part.append(" week");
                        part.append(weeks3 > 1 ? "s" : "");
                        part.append(' ');
                        summaryBuilder.append(part.toString());
                    }
                    if (days3 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(days3);
                        part.append(" day");
                        part.append(days3 > 1 ? "s" : "");
                        part.append(' ');
                        summaryBuilder.append(part.toString());
                    }
                    if (hours3 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(hours3);
                        part.append(" hr");
                        part.append(hours3 > 1 ? "s" : "");
                        part.append(' ');
                        summaryBuilder.append(part.toString());
                    }
                    if (minutes3 > 0) {
                        StringBuilder part = new StringBuilder();
                        part.append(minutes3);
                        part.append(" min");
                        summaryBuilder.append(part.toString());
                    }
                    if (summaryBuilder.length() == 0) {
                        summaryBuilder.append("0 min");
                    }
                    String summaryText = summaryBuilder.toString();
                    summaryBinding.movingSummaryText.setText(StringsKt.trim(summaryText).toString());
                    VprBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The ring takes fixed numbers rather than report data: it animates from 0 to
                    // 160 over 3000 ms, and its maximum of 200 is set after that animation starts.
                    CircularProgressBar progressBar = progressBinding.progressBar;
                    progressBar.setProgress(0.0f);
                    progressBar.setProgressWithAnimation(160.0f, 3000L);
                    progressBar.setProgressMax(200.0f);
                    progressBar.setRoundBorder(true);
                    progressBar.setStartAngle(0.0f);
                    progressBar.setProgressDirection(CircularProgressBar.ProgressDirection.TO_RIGHT);
                    ArrayList<BarEntry> entries1 = new ArrayList<>();
                    ArrayList<BarEntry> entries2 = new ArrayList<>();
                    ArrayList<BarEntry> entries3 = new ArrayList<>();
                    ArrayList<BarEntry> entries4 = new ArrayList<>();
                    ArrayList<BarEntry> entries5 = new ArrayList<>();
                    ArrayList<BarEntry> entries6 = new ArrayList<>();
                    ArrayList<BarEntry> entries7 = new ArrayList<>();
                    ArrayList<BarEntry> entries8 = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    Iterator<Data> iterator = list.iterator();
                    // A null distance counts as 0.
                    double sum = 0.0;
                    while (iterator.hasNext()) {
                        Double distance = iterator.next().getDistance();
                        sum += distance != null ? distance.doubleValue() : 0.0;
                    }
                    // The counter runs from 1 up to the truncated total over 3000 ms, so a sum of
                    // 12.9 animates to 12, and each step goes to VprAnimationListener mode 0.
                    ValueAnimator distanceAnimator = ValueAnimator.ofInt(1, (int) sum);
                    distanceAnimator.setDuration(3000L);
                    distanceAnimator.addUpdateListener(new VprAnimationListener(activity, 0));
                    distanceAnimator.start();
                    // One data set per day, at most eight
                    List entryLists = CollectionsKt.listOf(new ArrayList[]{entries1, entries2, entries3, entries4, entries5, entries6, entries7, entries8});
                    // Items past the eighth are dropped, and a list shorter than eight leaves the
                    // remaining sets empty. Each bar's x is the item's position, so item 3 goes
                    // into set 3 at x = 3.
                    int count = Math.min(list.size(), entryLists.size());
                    for (int index = 0; index < count; index++) {
                        Data dataReport = list.get(index);
                        // A null distance leaves that day's set empty, and the bar value is
                        // narrowed from double to float.
                        BarEntry barEntry = dataReport.getDistance() != null ? new BarEntry(index, (float) Double.valueOf(dataReport.getDistance()).doubleValue()) : null;
                        if (dataReport.getReport_date() != null) {
                            labels.add(DateFormatter.format(dataReport.getReport_date()));
                        }
                        if (barEntry != null) {
                            List target = (List) entryLists.get(index);
                            target.add(barEntry);
                        }
                    }
                    BarDataSet barDataSet1 = new BarDataSet(entries1, "");
                    BarDataSet barDataSet2 = new BarDataSet(entries2, "");
                    BarDataSet barDataSet3 = new BarDataSet(entries3, "");
                    BarDataSet barDataSet4 = new BarDataSet(entries4, "");
                    BarDataSet barDataSet5 = new BarDataSet(entries5, "");
                    BarDataSet barDataSet6 = new BarDataSet(entries6, "");
                    BarDataSet barDataSet7 = new BarDataSet(entries7, "");
                    BarDataSet barDataSet8 = new BarDataSet(entries8, "");
                    // All eight sets share one colour, and DefaultValueFormatter(0) prints bar
                    // values with no decimals.
                    barDataSet1.setColor(Color.parseColor("#6B2058"));
                    barDataSet2.setColor(Color.parseColor("#6B2058"));
                    barDataSet3.setColor(Color.parseColor("#6B2058"));
                    barDataSet4.setColor(Color.parseColor("#6B2058"));
                    barDataSet5.setColor(Color.parseColor("#6B2058"));
                    barDataSet6.setColor(Color.parseColor("#6B2058"));
                    barDataSet7.setColor(Color.parseColor("#6B2058"));
                    barDataSet8.setColor(Color.parseColor("#6B2058"));
                    barDataSet1.setValueFormatter(new DefaultValueFormatter(0));
                    barDataSet2.setValueFormatter(new DefaultValueFormatter(0));
                    barDataSet3.setValueFormatter(new DefaultValueFormatter(0));
                    barDataSet4.setValueFormatter(new DefaultValueFormatter(0));
                    barDataSet5.setValueFormatter(new DefaultValueFormatter(0));
                    barDataSet6.setValueFormatter(new DefaultValueFormatter(0));
                    barDataSet7.setValueFormatter(new DefaultValueFormatter(0));
                    barDataSet8.setValueFormatter(new DefaultValueFormatter(0));
                    BarData barData = new BarData();
                    barData.addDataSet(barDataSet1);
                    barData.addDataSet(barDataSet2);
                    barData.addDataSet(barDataSet3);
                    barData.addDataSet(barDataSet4);
                    barData.addDataSet(barDataSet5);
                    barData.addDataSet(barDataSet6);
                    barData.addDataSet(barDataSet7);
                    barData.addDataSet(barDataSet8);
                    // Bar width is in x-axis units; with one bar per whole x, 0.4 leaves a 0.6 gap
                    // between neighbouring bars.
                    barData.setBarWidth(0.4f);
                    VprBinding axisBinding = activity.binding;
                    if (axisBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // IndexAxisValueFormatter shows, for each x index, the label at that position
                    // in the labels list.
                    axisBinding.distanceChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
                    VprBinding chartBinding = activity.binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BarChart barChart = chartBinding.distanceChart;
                    // Data is attached before invalidate asks for a redraw; the axis, legend and
                    // description settings that follow take effect on later draws, such as those
                    // animateY makes while it runs.
                    barChart.setData(barData);
                    barChart.invalidate();
                    barChart.getAxisRight().setEnabled(false);
                    // Grid colours come from app colour resource ids resolved against the
                    // activity.
                    barChart.getXAxis().setGridColor(ContextCompat.getColor(activity, 2131035346));
                    barChart.getAxisLeft().setGridColor(ContextCompat.getColor(activity, 2131035295));
                    barChart.getLegend().setEnabled(false);
                    barChart.getDescription().setEnabled(false);
                    barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                    barChart.animateY(2000);
                }
                // The speed section reads result.data again and runs whether or not the distance
                // section did; it is skipped when data or its list is null.
                ReportVprResponse speedResponse = (ReportVprResponse) result.data;
                List<Data> list2 = speedResponse != null ? speedResponse.getData() : null;
                if (list2 != null) {
                    ArrayList<String> speedLabels = new ArrayList<>();
                    Iterator<Data> speedIterator = list2.iterator();
                    // An empty report list gives a highest speed of 0 and empty speed charts.
                    Double max_speed = speedIterator.hasNext() ? speedIterator.next().getMax_speed() : null;
                    // Null max speeds count as 0 in the running maximum; speeds of 40, null and 65
                    // give 65.
                    double doubleValue = max_speed != null ? max_speed.doubleValue() : 0.0d;
                    while (speedIterator.hasNext()) {
                        Double max_speed2 = speedIterator.next().getMax_speed();
                        doubleValue = Math.max(doubleValue, max_speed2 != null ? max_speed2.doubleValue() : 0.0d);
                    }
                    double d = doubleValue;
                    ArrayList<BarEntry> maxEntries = new ArrayList<>();
                    int maxIndex = 0;
                    // Follows Kotlin's indexed iteration pattern, where the check throws only if
                    // the counter has wrapped past Integer.MAX_VALUE.
                    for (Data item : list2) {
                        int nextIndex = maxIndex + 1;
                        if (maxIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // An item with a null max speed adds no entry but still uses up its index,
                        // so x always equals the item's position.
                        BarEntry maxEntry = item.getMax_speed() != null ? new BarEntry(maxIndex, (float) Double.valueOf(item.getMax_speed()).doubleValue()) : null;
                        if (item.getReport_date() != null) {
                            speedLabels.add(DateFormatter.format(item.getReport_date()));
                        }
                        if (maxEntry != null) {
                            maxEntries.add(maxEntry);
                        }
                        maxIndex = nextIndex;
                    }
                    ArrayList<BarEntry> avgEntries = new ArrayList<>();
                    Iterator<Data> avgIterator = list2.iterator();
                    int avgIndex = 0;
                    while (avgIterator.hasNext()) {
                        Data item = avgIterator.next();
                        int nextIndex = avgIndex + 1;
                        if (avgIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Average-speed entries follow the same rule, so an item's max and average
                        // bars share its x before grouping.
                        BarEntry avgEntry = item.getAvg_speed() != null ? new BarEntry(avgIndex, (float) Double.valueOf(item.getAvg_speed()).doubleValue()) : null;
                        if (item.getReport_date() != null) {
                            speedLabels.add(DateFormatter.format(item.getReport_date()));
                        }
                        if (avgEntry != null) {
                            avgEntries.add(avgEntry);
                        }
                        avgIndex = nextIndex;
                    }
                    BarDataSet maxSpeedSet = new BarDataSet(maxEntries, "data1");
                    BarDataSet avgSpeedSet = new BarDataSet(avgEntries, "data2");
                    maxSpeedSet.setColor(Color.parseColor("#6B2058"));
                    avgSpeedSet.setColor(Color.parseColor("#f09136"));
                    maxSpeedSet.setValueFormatter(new DefaultValueFormatter(0));
                    avgSpeedSet.setValueFormatter(new DefaultValueFormatter(0));
                    // The two sets, max speed first, become the two bars in each group.
                    BarData speedData = new BarData(maxSpeedSet, avgSpeedSet);
                    VprBinding animateBinding = activity.binding;
                    if (animateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    animateBinding.distanceChart.animate();
                    VprBinding speedBinding = activity.binding;
                    if (speedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BarChart speedChart = speedBinding.speedChart;
                    speedChart.setData(speedData);
                    speedChart.getAxisRight().setEnabled(false);
                    speedChart.getXAxis().setGridColor(ContextCompat.getColor(activity, 2131035346));
                    speedChart.getAxisLeft().setGridColor(ContextCompat.getColor(activity, 2131035295));
                    speedChart.getLegend().setEnabled(false);
                    speedChart.getDescription().setEnabled(false);
                    speedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                    speedChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(speedLabels));
                    // Granularity 1 keeps the x axis from putting labels between whole indices
                    // when zoomed in.
                    speedChart.getXAxis().setGranularity(1.0f);
                    speedChart.getXAxis().setGranularityEnabled(true);
                    speedChart.setDragEnabled(true);
                    // With dragging on and at most 8 x units shown at once, longer reports scroll
                    // rather than squeeze.
                    speedChart.setVisibleXRangeMaximum(8.0f);
                    // Bar width must be set before getGroupWidth, which depends on it: group width
                    // = 2 × (0.2 + 0.05) + 0.5 = 1.0, so the axis maximum set next is 8.0, room
                    // for eight groups.
                    speedData.setBarWidth(0.2f);
                    speedChart.getXAxis().setAxisMinimum(0.0f);
                    speedChart.getXAxis().setAxisMaximum(speedChart.getBarData().getGroupWidth(0.5f, 0.05f) * 8 + 0.0f);
                    speedChart.getAxisLeft().setAxisMinimum(0.0f);
                    // groupBars lays out each group from x = 0 with the same 0.5 group space and
                    // 0.05 bar space used for the width; the library requires the data to be set
                    // on the chart first, which setData did above.
                    speedChart.groupBars(0.0f, 0.5f, 0.05f);
                    // Centring puts each label under the middle of its group rather than at the
                    // group's left edge.
                    speedChart.getXAxis().setCenterAxisLabels(true);
                    // Speed bars grow over 3000 ms, against 2000 ms for the distance chart.
                    speedChart.animateY(3000);
                    // Total distance and total moving hours give the average speed
                    Iterator<Data> sumIterator = list2.iterator();
                    double sum1 = 0.0d;
                    double sum2 = 0.0d;
                    while (sumIterator.hasNext()) {
                        Data next = sumIterator.next();
                        Double distance = next.getDistance();
                        sum1 += distance != null ? distance.doubleValue() : 0.0d;
                        String moving_duration = next.getMoving_duration();
                        if (moving_duration == null) {
                            // A missing duration counts as zero hours.
                            moving_duration = "0:0:0";
                        }
                        // Unlike the text loops, every field is parsed, but only the first three
                        // are used, as hours + minutes/60 + seconds/3600; "1:30:0" adds 1.5.
                        List<String> parts = StringsKt.split(moving_duration, new String[]{":"}, false, 0);
                        ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        Iterator<String> partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                            numbers.add(Integer.valueOf(Integer.parseInt(partIterator.next())));
                        }
                        sum2 = (((((double) ((Number) numbers.get(0)).intValue()) + (((double) ((Number) numbers.get(1)).intValue()) / 60.0d) + (((double) ((Number) numbers.get(2)).intValue()) / 3600.0d)) + sum2) - 0);
                    }
                    // Example: a distance of 120 over "1:30:0" and "0:30:0" (2.0 h) gives 60. With
                    // zero total hours the division gives Infinity, or NaN if distance is also 0,
                    // and the int cast turns these into Integer.MAX_VALUE or 0.
                    ValueAnimator averageAnimator = ValueAnimator.ofInt(1, (int) (sum1 / sum2));
                    averageAnimator.setDuration(3000L);
                    averageAnimator.addUpdateListener(new VprAnimationListener(activity, 1));
                    averageAnimator.start();
                    // The highest speed is truncated toward zero, so 65.9 animates up to 65;
                    // listener modes 1 and 2 get the average and highest counters.
                    ValueAnimator maxSpeedAnimator = ValueAnimator.ofInt(1, (int) d);
                    maxSpeedAnimator.setDuration(3000L);
                    maxSpeedAnimator.addUpdateListener(new VprAnimationListener(activity, 2));
                    maxSpeedAnimator.start();
                }
                // Returned after both sections, even when either one was skipped for lack of data.
                return unit;
            }
        }
    }
}
