/*
 * Copies the activity's views into its public fields and clears them again. bind looks up each
 * view by its resource ID in the given source through the ButterKnife Finder and casts it to the
 * field's declared type; unbind sets the same fields back to null. The activity's onCreate calls
 * ButterKnife.bind(this) after setContentView, so the layout is already inflated when bind runs,
 * and every field listed here must match a view in that layout.
 */
package com.valletia.pricemagistrate.activities.inspection;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

/**
 * The bound T extends InspectionDetailActivity, so this binder also accepts subclasses of the
 * activity and fills their inherited public fields the same way.
 */
public class InspectionDetailActivity$$ViewBinder<T extends InspectionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which in ButterKnife throws an IllegalStateException naming
   * the quoted field text when the ID is absent from source. One missing view therefore stops
   * binding partway and leaves the later fields unset. The cast after each lookup throws
   * ClassCastException if the layout gives the ID a different widget class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The third argument is only the label used in the error message; the field that receives the
    // view is the one on the left of the assignment.
    target.textViewDate = (TextView) finder.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'");
    target.textViewOffencType = (TextView) finder.findRequiredView(source, R.id.textViewOffencType, "field 'textViewOffencType'");
    // LinearLayout rows such as this one are bound as whole containers so the activity can hide an
    // entire row with one visibility call.
    target.llHoardingdata = (LinearLayout) finder.findRequiredView(source, R.id.llHoardingdata, "field 'llHoardingdata'");
    target.textViewHoardingdata = (TextView) finder.findRequiredView(source, R.id.textViewHoardingdata, "field 'textViewHoardingdata'");
    target.textViewActionTyp = (TextView) finder.findRequiredView(source, R.id.textViewActionTyp, "field 'textViewActionTyp'");
    target.textViewFineImposed = (TextView) finder.findRequiredView(source, R.id.textViewFineImposed, "field 'textViewFineImposed'");
    target.textViewfirNo = (TextView) finder.findRequiredView(source, R.id.textViewfirNo, "field 'textViewfirNo'");
    target.textViewtotalArrest = (TextView) finder.findRequiredView(source, R.id.textViewtotalArrest, "field 'textViewtotalArrest'");
    target.textViewtehsil = (TextView) finder.findRequiredView(source, R.id.textViewtehsil, "field 'textViewtehsil'");
    target.textViewdistrictName = (TextView) finder.findRequiredView(source, R.id.textViewdistrictName, "field 'textViewdistrictName'");
    target.textViewremarks = (TextView) finder.findRequiredView(source, R.id.textViewremarks, "field 'textViewremarks'");
    target.textViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewCNIC = (TextView) finder.findRequiredView(source, R.id.textViewCNIC, "field 'textViewCNIC'");
    target.textViewshopAddress = (TextView) finder.findRequiredView(source, R.id.textViewshopAddress, "field 'textViewshopAddress'");
    target.textViewMobileNumber = (TextView) finder.findRequiredView(source, R.id.textViewMobileNumber, "field 'textViewMobileNumber'");
    target.textViewitemName = (TextView) finder.findRequiredView(source, R.id.textViewitemName, "field 'textViewitemName'");
    target.textViewChallanPaid = (TextView) finder.findRequiredView(source, R.id.textViewChallanPaid, "field 'textViewChallanPaid'");
    target.textViewPSID = (TextView) finder.findRequiredView(source, R.id.textViewPSID, "field 'textViewPSID'");
    target.textViewPaidAmount = (TextView) finder.findRequiredView(source, R.id.textViewPaidAmount, "field 'textViewPaidAmount'");
    target.textViewDueDate = (TextView) finder.findRequiredView(source, R.id.textViewDueDate, "field 'textViewDueDate'");
    target.textViewPaidDate = (TextView) finder.findRequiredView(source, R.id.textViewPaidDate, "field 'textViewPaidDate'");
    target.llFine = (LinearLayout) finder.findRequiredView(source, R.id.llFine, "field 'llFine'");
    target.llPSID = (LinearLayout) finder.findRequiredView(source, R.id.llPSID, "field 'llPSID'");
    target.llChallanPaid = (LinearLayout) finder.findRequiredView(source, R.id.llChallanPaid, "field 'llChallanPaid'");
    target.llPaidAmount = (LinearLayout) finder.findRequiredView(source, R.id.llPaidAmount, "field 'llPaidAmount'");
    target.llDueDate = (LinearLayout) finder.findRequiredView(source, R.id.llDueDate, "field 'llDueDate'");
    target.llPaidDate = (LinearLayout) finder.findRequiredView(source, R.id.llPaidDate, "field 'llPaidDate'");
    target.llVideo = (LinearLayout) finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    // btnVideo is the only Button bound here; the activity attaches its click listener right after
    // binding, so this assignment must have run before that call.
    target.btnVideo = (Button) finder.findRequiredView(source, R.id.btnVideo, "field 'btnVideo'");
    target.LLLocation = (LinearLayout) finder.findRequiredView(source, R.id.LLLocation, "field 'LLLocation'");
    target.textViewGotoMap = (TextView) finder.findRequiredView(source, R.id.textViewGotoMap, "field 'textViewGotoMap'");
    target.tvshopSealedImage = (TextView) finder.findRequiredView(source, R.id.tvshopSealedImage, "field 'tvshopSealedImage'");
    target.tvfineImage = (TextView) finder.findRequiredView(source, R.id.tvfineImage, "field 'tvfineImage'");
    target.tvnoOffenceImage = (TextView) finder.findRequiredView(source, R.id.tvnoOffenceImage, "field 'tvnoOffenceImage'");
    // Image fields are cast to ImageView because the activity passes them to Glide's into(), which
    // takes an ImageView target.
    target.imageshopSealedImage = (ImageView) finder.findRequiredView(source, R.id.imageshopSealedImage, "field 'imageshopSealedImage'");
    target.imagefineImage = (ImageView) finder.findRequiredView(source, R.id.imagefineImage, "field 'imagefineImage'");
    target.imagenoOffenceImage = (ImageView) finder.findRequiredView(source, R.id.imagenoOffenceImage, "field 'imagenoOffenceImage'");
    target.tvFirImage = (TextView) finder.findRequiredView(source, R.id.tvFirImage, "field 'tvFirImage'");
    target.imageFir = (ImageView) finder.findRequiredView(source, R.id.imageFir, "field 'imageFir'");
  }

  /**
   * Nulls every field that bind assigns, in the same order, dropping the activity's references to
   * the view tree. After this, any access to these fields throws NullPointerException until bind
   * runs again.
   */
  public void unbind(final T target) {
    target.textViewDate = null;
    target.textViewOffencType = null;
    target.llHoardingdata = null;
    target.textViewHoardingdata = null;
    target.textViewActionTyp = null;
    target.textViewFineImposed = null;
    target.textViewfirNo = null;
    target.textViewtotalArrest = null;
    target.textViewtehsil = null;
    target.textViewdistrictName = null;
    target.textViewremarks = null;
    target.textViewName = null;
    target.textViewCNIC = null;
    target.textViewshopAddress = null;
    target.textViewMobileNumber = null;
    target.textViewitemName = null;
    target.textViewChallanPaid = null;
    target.textViewPSID = null;
    target.textViewPaidAmount = null;
    target.textViewDueDate = null;
    target.textViewPaidDate = null;
    target.llFine = null;
    target.llPSID = null;
    target.llChallanPaid = null;
    target.llPaidAmount = null;
    target.llDueDate = null;
    target.llPaidDate = null;
    target.llVideo = null;
    target.btnVideo = null;
    target.LLLocation = null;
    target.textViewGotoMap = null;
    target.tvshopSealedImage = null;
    target.tvfineImage = null;
    target.tvnoOffenceImage = null;
    target.imageshopSealedImage = null;
    target.imagefineImage = null;
    target.imagenoOffenceImage = null;
    target.tvFirImage = null;
    target.imageFir = null;
  }
}
