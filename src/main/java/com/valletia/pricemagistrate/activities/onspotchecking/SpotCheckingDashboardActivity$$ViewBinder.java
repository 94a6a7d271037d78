/*
 * Wires the dashboard activity's eleven view fields to the views in its inflated layout, and later
 * releases them. bind looks up each view by its resource id in the given source and casts it to
 * the field's declared type. unbind clears the same fields so the activity no longer holds the
 * views.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class SpotCheckingDashboardActivity$$ViewBinder<T extends SpotCheckingDashboardActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so a layout lacking any of these ids fails at bind time,
     * and the error names the quoted field. A view of the wrong class fails at the cast instead.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.tvTotalCounter = (TextView) finder.findRequiredView(source, R.id.tvTotalCounter, "field 'tvTotalCounter'");
        target.tvEssentialRatesCounter = (TextView) finder.findRequiredView(source, R.id.tvEssentialRatesCounter, "field 'tvEssentialRatesCounter'");
        target.tvFruitsRatesCounter = (TextView) finder.findRequiredView(source, R.id.tvFruitsRatesCounter, "field 'tvFruitsRatesCounter'");
        target.tvVegetablesRatesCounter = (TextView) finder.findRequiredView(source, R.id.tvVegetablesRatesCounter, "field 'tvVegetablesRatesCounter'");
        target.tvPoultryRatesCounter = (TextView) finder.findRequiredView(source, R.id.tvPoultryRatesCounter, "field 'tvPoultryRatesCounter'");
        target.llAddSpotChecking = (LinearLayout) finder.findRequiredView(source, R.id.llAddSpotChecking, "field 'llAddSpotChecking'");
        target.llTotalCount = (LinearLayout) finder.findRequiredView(source, R.id.llTotalCount, "field 'llTotalCount'");
        target.llEssentialRates = (LinearLayout) finder.findRequiredView(source, R.id.llEssentialRates, "field 'llEssentialRates'");
        target.llFruitsRates = (LinearLayout) finder.findRequiredView(source, R.id.llFruitsRates, "field 'llFruitsRates'");
        target.llVegetablesRates = (LinearLayout) finder.findRequiredView(source, R.id.llVegetablesRates, "field 'llVegetablesRates'");
        target.llPoultryRates = (LinearLayout) finder.findRequiredView(source, R.id.llPoultryRates, "field 'llPoultryRates'");
    }

    /**
     * Nulls exactly the fields that bind set, in the same order; after this the activity must not
     * touch them until bind runs again.
     */
    @Override
    public void unbind(T target) {

        target.tvTotalCounter = null;
        target.tvEssentialRatesCounter = null;
        target.tvFruitsRatesCounter = null;
        target.tvVegetablesRatesCounter = null;
        target.tvPoultryRatesCounter = null;
        target.llAddSpotChecking = null;
        target.llTotalCount = null;
        target.llEssentialRates = null;
        target.llFruitsRates = null;
        target.llVegetablesRates = null;
        target.llPoultryRates = null;
    }
}
