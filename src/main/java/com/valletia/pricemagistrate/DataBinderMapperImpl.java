/*
 * Maps a layout resource id and its inflated root view to the generated ViewDataBinding class for
 * each of 56 layouts. The static layoutIds table first turns an R.layout id into a local number
 * from 1 to 56. getDataBinder then switches on that number, checks the root view's tag against the
 * one expected tag string, and constructs that layout's binding with the given component and view.
 * Ids missing from the table yield null, meaning this mapper has no binding for them.
 * getDataBinderMappers names the one extra mapper, from the base adapters module, that this mapper
 * depends on.
 */
package com.valletia.pricemagistrate;

import urls.UrlBuilder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BoilerRegistrationBinding;
import app.databinding.BoilerRegistrationBindingImpl;
import app.databinding.BoilerInspectionBinding2;
import app.databinding.BoilerInspectionBinding3;
import app.databinding.ItemListBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ComplaintListBinding;
import app.databinding.ComponentDetailBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.ComplaintsBinding;
import app.databinding.PaidUnpaidBinding;
import app.databinding.ImageChallanBinding;
import app.databinding.ComplaintListBinding2;
import app.databinding.PsidPaymentBinding;
import app.databinding.ComplaintSummaryBindingImpl;
import app.databinding.DistrictFormBinding;
import app.databinding.PumpReceiptBinding;
import app.databinding.ComplaintFilterFullBinding;
import app.databinding.ShopQrBindingImpl;
import app.databinding.CertificatePrintBinding;
import app.databinding.PsidBoilerListBinding;
import app.databinding.PumpSelectionBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.BoilerFormBinding;
import app.databinding.FuelSpinnersBinding;
import app.databinding.PlateSpinnersBinding;
import app.databinding.EconomizerFormBinding;
import app.databinding.WeldingInspectionBindingImpl;
import app.databinding.WeldingJointsBinding;
import app.databinding.StraightnessCurvatureBinding;
import app.databinding.HouseKeepingSpinnerBinding;
import app.databinding.BoilerInspectionBindingImpl;
import app.databinding.InspectionFormBinding;
import app.databinding.SuperHeaterDescriptionBinding;
import app.databinding.TubesConditionBinding;
import app.databinding.SafetyValvesBinding;
import app.databinding.ShowHideBinding;
import app.databinding.BoilerInfoBinding;
import app.databinding.DataInfoBinding;
import app.databinding.EconomizerDetailBinding;
import app.databinding.CombustionChamberBindingImpl;
import app.databinding.EndPlatesDishedEndBinding;
import app.databinding.FuelFireboxBinding;
import app.databinding.HeadersInfoBindingImpl;
import app.databinding.HousKeepingInfoBindingImpl;
import app.databinding.MountingFittingBinding;
import app.databinding.ShellDrumBinding;
import app.databinding.SuperHeaterEconomizerBinding;
import app.databinding.TubesInfoBinding;
import app.databinding.BoilerStatusBinding;
import app.databinding.InspectionDashboardBinding;
import app.databinding.QeematDashboardBinding2;
import app.databinding.QeematDashboardBinding;
import app.databinding.ComplaintItemBindingImpl;
import app.databinding.DescriptionEditBinding;
import app.databinding.PaymentSlipBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lookup from R.layout id to local case number, with capacity 56 to match the 56 entries put in
   * the static block. SparseIntArray.get returns 0 for a missing key, so the numbers start at 1
   * and 0 can mean "not one of ours". Every getDataBinder call reads this table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(56);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // layout gets a distinct number, and each number must match a case label in getDataBinder. A
    // layout added here without a matching case falls through the switch and returns null. The
    // numbers follow alphabetical order of layout names, so inserting a layout in order would
    // shift every later number and its case label.
    layoutIds.put(R.layout.activity_add_boiler_inspection_fee, 1);
    layoutIds.put(R.layout.activity_add_boiler_registration_fee, 2);
    layoutIds.put(R.layout.activity_add_inspection_boiler, 3);
    layoutIds.put(R.layout.activity_boiler_inspection_detail, 4);
    layoutIds.put(R.layout.activity_boiler_inspection_fee, 5);
    layoutIds.put(R.layout.activity_boiler_registration_fee, 6);
    layoutIds.put(R.layout.activity_club_psidlist, 7);
    layoutIds.put(R.layout.activity_complaint_details, 8);
    layoutIds.put(R.layout.activity_complaints_category, 9);
    layoutIds.put(R.layout.activity_complaints_screen, 10);
    layoutIds.put(R.layout.activity_fine_dashboard, 11);
    layoutIds.put(R.layout.activity_form32_aactivity, 12);
    layoutIds.put(R.layout.activity_petrol_pump_club_psidlist, 13);
    layoutIds.put(R.layout.activity_psiddashboard, 14);
    layoutIds.put(R.layout.activity_qeemat_dashboard, 15);
    layoutIds.put(R.layout.activity_ramzan_bazars_monitoring_proforma, 16);
    layoutIds.put(R.layout.activity_reciept, 17);
    layoutIds.put(R.layout.activity_shop_club_psidlist, 18);
    layoutIds.put(R.layout.activity_shop_qractivity, 19);
    layoutIds.put(R.layout.activity_shop_receipt, 20);
    layoutIds.put(R.layout.activity_success, 21);
    layoutIds.put(R.layout.activity_wmepaydashboard, 22);
    layoutIds.put(R.layout.activity_wmpsiddashboard, 23);
    // From 24 on, the entries cover the boiler_* and then detail_boiler_* layouts. In alphabetical
    // order boiler_data (24) precedes boiler_insepction_data (25), because "insepction" sorts
    // before "inspection".
    layoutIds.put(R.layout.boiler_data, 24);
    layoutIds.put(R.layout.boiler_insepction_data, 25);
    layoutIds.put(R.layout.boiler_inspection_combustion_chamber, 26);
    layoutIds.put(R.layout.boiler_inspection_ecnomizer, 27);
    layoutIds.put(R.layout.boiler_inspection_endplates_dishedends, 28);
    layoutIds.put(R.layout.boiler_inspection_fule_firebox, 29);
    layoutIds.put(R.layout.boiler_inspection_headers, 30);
    layoutIds.put(R.layout.boiler_inspection_house_keeping, 31);
    layoutIds.put(R.layout.boiler_inspection_mounting_fitting, 32);
    layoutIds.put(R.layout.boiler_inspection_shell_drum, 33);
    layoutIds.put(R.layout.boiler_inspection_super_heater_economizer, 34);
    layoutIds.put(R.layout.boiler_inspection_tubes, 35);
    layoutIds.put(R.layout.boiler_inspection_valves, 36);
    layoutIds.put(R.layout.boiler_show_hide, 37);
    layoutIds.put(R.layout.detail_boiler_data, 38);
    layoutIds.put(R.layout.detail_boiler_data_info, 39);
    layoutIds.put(R.layout.detail_boiler_economizer, 40);
    layoutIds.put(R.layout.detail_boiler_inspection_combustion_chamber, 41);
    layoutIds.put(R.layout.detail_boiler_inspection_endplates_dishedends, 42);
    layoutIds.put(R.layout.detail_boiler_inspection_fule_firebox, 43);
    layoutIds.put(R.layout.detail_boiler_inspection_headers, 44);
    layoutIds.put(R.layout.detail_boiler_inspection_house_keeping, 45);
    layoutIds.put(R.layout.detail_boiler_inspection_mounting_fitting, 46);
    layoutIds.put(R.layout.detail_boiler_inspection_shell_drum, 47);
    layoutIds.put(R.layout.detail_boiler_inspection_super_heater_economizer, 48);
    layoutIds.put(R.layout.detail_boiler_inspection_tubes, 49);
    layoutIds.put(R.layout.detail_boiler_inspection_valves, 50);
    layoutIds.put(R.layout.fragment_inspection_dashboard, 51);
    layoutIds.put(R.layout.fragment_qeemat_dashboard, 52);
    layoutIds.put(R.layout.fragment_ramzan_bazar_qeemat_dashboard, 53);
    layoutIds.put(R.layout.rcv_complaint_layout, 54);
    layoutIds.put(R.layout.reason_tv_layout, 55);
    layoutIds.put(R.layout.success_dailog_layout, 56);
  }

  /**
   * Returns the binding for a single-root layout. It maps layoutId through layoutIds, rejects a
   * root view with no tag, then compares the tag in the numbered case and constructs the binding.
   * For example, R.layout.boiler_data maps to 24: a view tagged "layout/boiler_data_0" gets a new
   * BoilerFormBinding, any other tag throws IllegalArgumentException, and an untagged view throws
   * RuntimeException. A layoutId that is not in the table skips all of these checks and returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, which the test below treats as a layout this mapper does not handle.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so views of other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag throws before the switch. This is a plain RuntimeException, separate from the
      // IllegalArgumentException used when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 56 in layoutIds has a case here, and each case ends by returning or
      // throwing. Control can leave the switch only for a number that has no case, and the method
      // then returns null.
      switch(localizedLayoutId) {
        case  1: {
          // The constant is the receiver of equals, so a tag that is not a String fails the
          // comparison and reaches the throw instead of causing a cast error. Only the _0 variant
          // of each layout's tag is accepted.
          if ("layout/activity_add_boiler_inspection_fee_0".equals(tag)) {
            // The class built is fixed per case and cannot be worked out from the layout name.
            // Here activity_add_boiler_inspection_fee yields BoilerRegistrationBinding, while case
            // 2 yields BoilerRegistrationBindingImpl.
            return new BoilerRegistrationBinding(component, view);
          }
          // UrlBuilder.concat builds the message from fixed text naming the layout plus the tag
          // actually received, so the error shows which layout was expected and what tag was
          // found.
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_add_boiler_inspection_fee is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_add_boiler_registration_fee_0".equals(tag)) {
            return new BoilerRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_add_boiler_registration_fee is invalid. Received: ", tag));
        }
        // Cases 3 and 4, the add-inspection and inspection-detail activities, build
        // BoilerInspectionBinding2 and BoilerInspectionBinding3. Both are separate from
        // BoilerInspectionBindingImpl, which case 32 builds.
        case  3: {
          if ("layout/activity_add_inspection_boiler_0".equals(tag)) {
            return new BoilerInspectionBinding2(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_add_inspection_boiler is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_boiler_inspection_detail_0".equals(tag)) {
            return new BoilerInspectionBinding3(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_boiler_inspection_detail is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_boiler_inspection_fee_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_boiler_inspection_fee is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_boiler_registration_fee_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_boiler_registration_fee is invalid. Received: ", tag));
        }
        // Cases 7, 13 and 18 are the three club PSID list layouts, and they do not share one
        // binding class. Cases 7 and 13 build ComplaintListBinding and ComplaintListBinding2,
        // while case 18 builds ComplaintFilterFullBinding.
        case  7: {
          if ("layout/activity_club_psidlist_0".equals(tag)) {
            return new ComplaintListBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_club_psidlist is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_complaint_details_0".equals(tag)) {
            return new ComponentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_complaint_details is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_complaints_category_0".equals(tag)) {
            return new ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_complaints_category is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_complaints_screen_0".equals(tag)) {
            return new ComplaintsBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_complaints_screen is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_fine_dashboard_0".equals(tag)) {
            return new PaidUnpaidBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_fine_dashboard is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_form32_aactivity_0".equals(tag)) {
            return new ImageChallanBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_form32_aactivity is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_petrol_pump_club_psidlist_0".equals(tag)) {
            return new ComplaintListBinding2(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_petrol_pump_club_psidlist is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_psiddashboard_0".equals(tag)) {
            return new PsidPaymentBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_psiddashboard is invalid. Received: ", tag));
        }
        // Case 15, activity_qeemat_dashboard, builds ComplaintSummaryBindingImpl. The two qeemat
        // dashboard fragments, cases 52 and 53, build QeematDashboardBinding2 and
        // QeematDashboardBinding instead.
        case  15: {
          if ("layout/activity_qeemat_dashboard_0".equals(tag)) {
            return new ComplaintSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_qeemat_dashboard is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_ramzan_bazars_monitoring_proforma_0".equals(tag)) {
            return new DistrictFormBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_ramzan_bazars_monitoring_proforma is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_reciept_0".equals(tag)) {
            return new PumpReceiptBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_reciept is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_shop_club_psidlist_0".equals(tag)) {
            return new ComplaintFilterFullBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_shop_club_psidlist is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/activity_shop_qractivity_0".equals(tag)) {
            return new ShopQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_shop_qractivity is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/activity_shop_receipt_0".equals(tag)) {
            return new CertificatePrintBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_shop_receipt is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_success_0".equals(tag)) {
            return new PsidBoilerListBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_success is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/activity_wmepaydashboard_0".equals(tag)) {
            return new PumpSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_wmepaydashboard is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/activity_wmpsiddashboard_0".equals(tag)) {
            return new PaymentStatusBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for activity_wmpsiddashboard is invalid. Received: ", tag));
        }
        // Cases 24 to 37 handle the boiler_* layouts. Apart from the economizer, whose detail
        // layout is spelled detail_boiler_economizer (40), each section from 26 to 36 has a
        // detail_boiler_inspection_* counterpart among 41 to 50. Each counterpart is bound to a
        // different class, so changing one section's binding does not change its detail view.
        case  24: {
          if ("layout/boiler_data_0".equals(tag)) {
            return new BoilerFormBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_data is invalid. Received: ", tag));
        }
        // The tag must match the layout file name letter for letter, including the spelling
        // boiler_insepction_data, because equals compares exactly.
        case  25: {
          if ("layout/boiler_insepction_data_0".equals(tag)) {
            return new FuelSpinnersBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_insepction_data is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/boiler_inspection_combustion_chamber_0".equals(tag)) {
            return new PlateSpinnersBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_combustion_chamber is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/boiler_inspection_ecnomizer_0".equals(tag)) {
            return new EconomizerFormBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_ecnomizer is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/boiler_inspection_endplates_dishedends_0".equals(tag)) {
            return new WeldingInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_endplates_dishedends is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/boiler_inspection_fule_firebox_0".equals(tag)) {
            return new WeldingJointsBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_fule_firebox is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/boiler_inspection_headers_0".equals(tag)) {
            return new StraightnessCurvatureBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_headers is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/boiler_inspection_house_keeping_0".equals(tag)) {
            return new HouseKeepingSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_house_keeping is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/boiler_inspection_mounting_fitting_0".equals(tag)) {
            return new BoilerInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_mounting_fitting is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/boiler_inspection_shell_drum_0".equals(tag)) {
            return new InspectionFormBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_shell_drum is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/boiler_inspection_super_heater_economizer_0".equals(tag)) {
            return new SuperHeaterDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_super_heater_economizer is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/boiler_inspection_tubes_0".equals(tag)) {
            return new TubesConditionBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_tubes is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/boiler_inspection_valves_0".equals(tag)) {
            return new SafetyValvesBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_inspection_valves is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/boiler_show_hide_0".equals(tag)) {
            return new ShowHideBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for boiler_show_hide is invalid. Received: ", tag));
        }
        // Cases 38 to 50 handle the detail_boiler_* layouts. The first two, detail_boiler_data and
        // detail_boiler_data_info, build BoilerInfoBinding and DataInfoBinding.
        case  38: {
          if ("layout/detail_boiler_data_0".equals(tag)) {
            return new BoilerInfoBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_data is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/detail_boiler_data_info_0".equals(tag)) {
            return new DataInfoBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_data_info is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/detail_boiler_economizer_0".equals(tag)) {
            return new EconomizerDetailBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_economizer is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/detail_boiler_inspection_combustion_chamber_0".equals(tag)) {
            return new CombustionChamberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_combustion_chamber is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/detail_boiler_inspection_endplates_dishedends_0".equals(tag)) {
            return new EndPlatesDishedEndBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_endplates_dishedends is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/detail_boiler_inspection_fule_firebox_0".equals(tag)) {
            return new FuelFireboxBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_fule_firebox is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/detail_boiler_inspection_headers_0".equals(tag)) {
            return new HeadersInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_headers is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/detail_boiler_inspection_house_keeping_0".equals(tag)) {
            return new HousKeepingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_house_keeping is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/detail_boiler_inspection_mounting_fitting_0".equals(tag)) {
            return new MountingFittingBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_mounting_fitting is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/detail_boiler_inspection_shell_drum_0".equals(tag)) {
            return new ShellDrumBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_shell_drum is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/detail_boiler_inspection_super_heater_economizer_0".equals(tag)) {
            return new SuperHeaterEconomizerBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_super_heater_economizer is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/detail_boiler_inspection_tubes_0".equals(tag)) {
            return new TubesInfoBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_tubes is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/detail_boiler_inspection_valves_0".equals(tag)) {
            // The valves detail layout builds BoilerStatusBinding, while its entry counterpart,
            // case 36, builds SafetyValvesBinding.
            return new BoilerStatusBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for detail_boiler_inspection_valves is invalid. Received: ", tag));
        }
        // Cases 51 to 53 are fragment layouts. They take the same single-view path as the
        // activities, because this method depends only on the layout id and the root view's tag.
        case  51: {
          if ("layout/fragment_inspection_dashboard_0".equals(tag)) {
            return new InspectionDashboardBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for fragment_inspection_dashboard is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/fragment_qeemat_dashboard_0".equals(tag)) {
            return new QeematDashboardBinding2(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for fragment_qeemat_dashboard is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/fragment_ramzan_bazar_qeemat_dashboard_0".equals(tag)) {
            return new QeematDashboardBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for fragment_ramzan_bazar_qeemat_dashboard is invalid. Received: ", tag));
        }
        // Cases 54 to 56 cover the remaining layouts: rcv_complaint_layout, reason_tv_layout and
        // success_dailog_layout.
        case  54: {
          if ("layout/rcv_complaint_layout_0".equals(tag)) {
            return new ComplaintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for rcv_complaint_layout is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/reason_tv_layout_0".equals(tag)) {
            return new DescriptionEditBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for reason_tv_layout is invalid. Received: ", tag));
        }
        // 56 is the highest number in layoutIds. A layout appended at the end needs 57 plus a new
        // case after this one, while a layout inserted alphabetically means renumbering every
        // later entry and case.
        case  56: {
          if ("layout/success_dailog_layout_0".equals(tag)) {
            return new PaymentSlipBinding(component, view);
          }
          throw new IllegalArgumentException(UrlBuilder.concat("The tag for success_dailog_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is absent from layoutIds, so get returned 0. The null return
    // tells the caller this mapper has no binding for the layout and is not treated as an error
    // here.
    return null;
  }

  @Override
  public final List<DataBinderMapper> getDataBinderMappers() {
    // Sized 1 for the single dependency added below. A new list and a new base adapters mapper are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-root counterpart of getDataBinder. An empty array returns null before any lookup. For a
   * handled id only views[0] is checked, and an untagged first view throws RuntimeException as in
   * the single-view method. No case builds a binding here, so every call that does not throw
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
