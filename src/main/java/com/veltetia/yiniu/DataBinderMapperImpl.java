/*
 * Maps Android layout resource ids to data binding classes so the AndroidX data binding runtime
 * can build the right binding object for an inflated view. A static SparseIntArray turns each
 * R.layout id into a compact internal number from 1 to 55. getDataBinder checks that the root view
 * carries a tag, then sends that number to one of two switch methods, split in blocks of 50. Those
 * methods compare the tag string and construct the matching binding class. getLayoutId goes the
 * other way, from tag string to R.layout id, through a HashMap, and convertBrIdToString turns a
 * binding variable id into its name through a SparseArray. All tables are static and filled by
 * static initializers, so instances carry no state of their own, and collectDependencies hands
 * back one more mapper from the AndroidX base adapters package.
 */
package com.veltetia.yiniu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltetia.yiniu.databinding.ActivityAboutUsBindingImpl;
import com.veltetia.yiniu.databinding.ActivityAddAdministratorBindingImpl;
import com.veltetia.yiniu.databinding.ActivityAddBatchRoomBindingImpl;
import com.veltetia.yiniu.databinding.ActivityAddChildRoomBindingImpl;
import com.veltetia.yiniu.databinding.ActivityAddHouseBindingImpl;
import com.veltetia.yiniu.databinding.ActivityAdministratorListBindingImpl;
import com.veltetia.yiniu.databinding.ActivityAuthorizationAbCardListBindingImpl;
import com.veltetia.yiniu.databinding.ActivityAuthorizationAddAbCardBindingImpl;
import com.veltetia.yiniu.databinding.ActivityBigPictureBindingImpl;
import com.veltetia.yiniu.databinding.ActivityBillsRealEstateBindingImpl;
import com.veltetia.yiniu.databinding.ActivityBillsRealEstateDetailsBindingImpl;
import com.veltetia.yiniu.databinding.ActivityBillsRealStateHisSearchBindingImpl;
import com.veltetia.yiniu.databinding.ActivityBindTenantBindingImpl;
import com.veltetia.yiniu.databinding.ActivityChildRoomListBindingImpl;
import com.veltetia.yiniu.databinding.ActivityCollectionUserBindingImpl;
import com.veltetia.yiniu.databinding.ActivityEditChildRoomBindingImpl;
import com.veltetia.yiniu.databinding.ActivityEditGeneralBindingImpl;
import com.veltetia.yiniu.databinding.ActivityEmptyPayCodeBindingImpl;
import com.veltetia.yiniu.databinding.ActivityGuidePageBindingImpl;
import com.veltetia.yiniu.databinding.ActivityHelpCenterBindingImpl;
import com.veltetia.yiniu.databinding.ActivityLeaseDetailsBindingImpl;
import com.veltetia.yiniu.databinding.ActivityLeaseListBindingImpl;
import com.veltetia.yiniu.databinding.ActivityLocalVideoBindingImpl;
import com.veltetia.yiniu.databinding.ActivityLockSetBindingImpl;
import com.veltetia.yiniu.databinding.ActivityLockSetTypeBindingImpl;
import com.veltetia.yiniu.databinding.ActivityMainBindingImpl;
import com.veltetia.yiniu.databinding.ActivityMemberListBindingImpl;
import com.veltetia.yiniu.databinding.ActivityOpenAccountBindingImpl;
import com.veltetia.yiniu.databinding.ActivityPaymentCodeBindingImpl;
import com.veltetia.yiniu.databinding.ActivityPaymentCodeDetailsBindingImpl;
import com.veltetia.yiniu.databinding.ActivityPersonalInfoBindingImpl;
import com.veltetia.yiniu.databinding.ActivityRealEstateBindingImpl;
import com.veltetia.yiniu.databinding.ActivityTenantsLockRoomDetailsBindingImpl;
import com.veltetia.yiniu.databinding.ActivityTenantsMainBindingImpl;
import com.veltetia.yiniu.databinding.ActivityTenantsRoomDetailsBindingImpl;
import com.veltetia.yiniu.databinding.ActivityWaterMeterEditBindingImpl;
import com.veltetia.yiniu.databinding.ActivityWebviewBindingImpl;
import com.veltetia.yiniu.databinding.DialogBillsOrCheckOutBindingImpl;
import com.veltetia.yiniu.databinding.DialogCreateBillsDetailsBindingImpl;
import com.veltetia.yiniu.databinding.DialogCreateBillsSendUserBindingImpl;
import com.veltetia.yiniu.databinding.DialogWithoutOrCreateBillBindingImpl;
import com.veltetia.yiniu.databinding.EmptyFirstRealRstateBindingImpl;
import com.veltetia.yiniu.databinding.FragementRealEstateTestBindingImpl;
import com.veltetia.yiniu.databinding.FragmentHomeBindingImpl;
import com.veltetia.yiniu.databinding.FragmentMyOwnerBindingImpl;
import com.veltetia.yiniu.databinding.FragmentOpenAccountBindingImpl;
import com.veltetia.yiniu.databinding.FragmentOpenAccountTowBindingImpl;
import com.veltetia.yiniu.databinding.FragmentOpenDoorBindingImpl;
import com.veltetia.yiniu.databinding.FragmentRealStateDetailsBindingImpl;
import com.veltetia.yiniu.databinding.FragmentTenantsBillsBindingImpl;
import com.veltetia.yiniu.databinding.FragmentTenantsMyOwnerBindingImpl;
import com.veltetia.yiniu.databinding.IncludeAddHouseBottomBindingImpl;
import com.veltetia.yiniu.databinding.LayoutGeneralRecyclerviewBindingImpl;
import com.veltetia.yiniu.databinding.LayoutNoRefreshGeneralRecycleBindingImpl;
import com.veltetia.yiniu.databinding.TextTextTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract DataBinderMapper contract that the data binding runtime calls for
 * lookups; every table it reads is static, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this mapper does not handle. A constant set to 0 would make
   * its layout indistinguishable from an unknown one. Each value must also stay unique, since the
   * switch methods select on these numbers.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDADMINISTRATOR = 2;

  private static final int LAYOUT_ACTIVITYADDBATCHROOM = 3;

  private static final int LAYOUT_ACTIVITYADDCHILDROOM = 4;

  private static final int LAYOUT_ACTIVITYADDHOUSE = 5;

  private static final int LAYOUT_ACTIVITYADMINISTRATORLIST = 6;

  private static final int LAYOUT_ACTIVITYAUTHORIZATIONABCARDLIST = 7;

  private static final int LAYOUT_ACTIVITYAUTHORIZATIONADDABCARD = 8;

  private static final int LAYOUT_ACTIVITYBIGPICTURE = 9;

  private static final int LAYOUT_ACTIVITYBILLSREALESTATE = 10;

  private static final int LAYOUT_ACTIVITYBILLSREALESTATEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYBILLSREALSTATEHISSEARCH = 12;

  private static final int LAYOUT_ACTIVITYBINDTENANT = 13;

  private static final int LAYOUT_ACTIVITYCHILDROOMLIST = 14;

  private static final int LAYOUT_ACTIVITYCOLLECTIONUSER = 15;

  private static final int LAYOUT_ACTIVITYEDITCHILDROOM = 16;

  private static final int LAYOUT_ACTIVITYEDITGENERAL = 17;

  private static final int LAYOUT_ACTIVITYEMPTYPAYCODE = 18;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 19;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 20;

  private static final int LAYOUT_ACTIVITYLEASEDETAILS = 21;

  private static final int LAYOUT_ACTIVITYLEASELIST = 22;

  private static final int LAYOUT_ACTIVITYLOCALVIDEO = 23;

  private static final int LAYOUT_ACTIVITYLOCKSET = 24;

  private static final int LAYOUT_ACTIVITYLOCKSETTYPE = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 27;

  private static final int LAYOUT_ACTIVITYOPENACCOUNT = 28;

  private static final int LAYOUT_ACTIVITYPAYMENTCODE = 29;

  private static final int LAYOUT_ACTIVITYPAYMENTCODEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 31;

  private static final int LAYOUT_ACTIVITYREALESTATE = 32;

  private static final int LAYOUT_ACTIVITYTENANTSLOCKROOMDETAILS = 33;

  private static final int LAYOUT_ACTIVITYTENANTSMAIN = 34;

  private static final int LAYOUT_ACTIVITYTENANTSROOMDETAILS = 35;

  private static final int LAYOUT_ACTIVITYWATERMETEREDIT = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  private static final int LAYOUT_DIALOGBILLSORCHECKOUT = 38;

  private static final int LAYOUT_DIALOGCREATEBILLSDETAILS = 39;

  private static final int LAYOUT_DIALOGCREATEBILLSSENDUSER = 40;

  private static final int LAYOUT_DIALOGWITHOUTORCREATEBILL = 41;

  private static final int LAYOUT_EMPTYFIRSTREALRSTATE = 42;

  private static final int LAYOUT_FRAGEMENTREALESTATETEST = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTMYOWNER = 45;

  private static final int LAYOUT_FRAGMENTOPENACCOUNT = 46;

  private static final int LAYOUT_FRAGMENTOPENACCOUNTTOW = 47;

  private static final int LAYOUT_FRAGMENTOPENDOOR = 48;

  private static final int LAYOUT_FRAGMENTREALSTATEDETAILS = 49;

  /**
   * The last number handled by internalGetViewDataBinding0: getDataBinder computes (50 - 1) / 50 =
   * 0 for it, so it stays in the first block.
   */
  private static final int LAYOUT_FRAGMENTTENANTSBILLS = 50;

  /**
   * The first number of the second block: (51 - 1) / 50 = 1, so this constant and every later one
   * up to 55 are dispatched to internalGetViewDataBinding1. A new layout numbered 56 would be
   * routed there too, but it would only be built if a case for it is added to that method.
   */
  private static final int LAYOUT_FRAGMENTTENANTSMYOWNER = 51;

  private static final int LAYOUT_INCLUDEADDHOUSEBOTTOM = 52;

  private static final int LAYOUT_LAYOUTGENERALRECYCLERVIEW = 53;

  private static final int LAYOUT_LAYOUTNOREFRESHGENERALRECYCLE = 54;

  /**
   * The highest internal number, equal to the initial capacity of 55 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. That capacity is only a sizing
   * hint, so more entries would still fit.
   */
  private static final int LAYOUT_TEXTTEXTTEXT = 55;

  /**
   * Keyed by the R.layout resource id, a large int assigned when resources are built, and valued
   * by the compact internal number declared above. SparseIntArray stores both as primitive ints
   * without boxing and finds keys by binary search, and an absent key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the outer class is loaded, before getDataBinder can read the table. A layout
    // left out of this block makes getDataBinder return null for it, even if a switch case for its
    // number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_administrator, LAYOUT_ACTIVITYADDADMINISTRATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_batch_room, LAYOUT_ACTIVITYADDBATCHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_child_room, LAYOUT_ACTIVITYADDCHILDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_house, LAYOUT_ACTIVITYADDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_administrator_list, LAYOUT_ACTIVITYADMINISTRATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_ab_card_list, LAYOUT_ACTIVITYAUTHORIZATIONABCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_add_ab_card, LAYOUT_ACTIVITYAUTHORIZATIONADDABCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_picture, LAYOUT_ACTIVITYBIGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills_real_estate, LAYOUT_ACTIVITYBILLSREALESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills_real_estate_details, LAYOUT_ACTIVITYBILLSREALESTATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills_real_state_his_search, LAYOUT_ACTIVITYBILLSREALSTATEHISSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_tenant, LAYOUT_ACTIVITYBINDTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_room_list, LAYOUT_ACTIVITYCHILDROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_user, LAYOUT_ACTIVITYCOLLECTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_child_room, LAYOUT_ACTIVITYEDITCHILDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_general, LAYOUT_ACTIVITYEDITGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_pay_code, LAYOUT_ACTIVITYEMPTYPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lease_details, LAYOUT_ACTIVITYLEASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lease_list, LAYOUT_ACTIVITYLEASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_video, LAYOUT_ACTIVITYLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_set, LAYOUT_ACTIVITYLOCKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_set_type, LAYOUT_ACTIVITYLOCKSETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_account, LAYOUT_ACTIVITYOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_code, LAYOUT_ACTIVITYPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_code_details, LAYOUT_ACTIVITYPAYMENTCODEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_estate, LAYOUT_ACTIVITYREALESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenants_lock_room_details, LAYOUT_ACTIVITYTENANTSLOCKROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenants_main, LAYOUT_ACTIVITYTENANTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenants_room_details, LAYOUT_ACTIVITYTENANTSROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_meter_edit, LAYOUT_ACTIVITYWATERMETEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bills_or_check_out, LAYOUT_DIALOGBILLSORCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_bills_details, LAYOUT_DIALOGCREATEBILLSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_bills_send_user, LAYOUT_DIALOGCREATEBILLSSENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_without_or_create_bill, LAYOUT_DIALOGWITHOUTORCREATEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_first_real_rstate, LAYOUT_EMPTYFIRSTREALRSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_real_estate_test, LAYOUT_FRAGEMENTREALESTATETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_owner, LAYOUT_FRAGMENTMYOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_account, LAYOUT_FRAGMENTOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_account_tow, LAYOUT_FRAGMENTOPENACCOUNTTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_door, LAYOUT_FRAGMENTOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_state_details, LAYOUT_FRAGMENTREALSTATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tenants_bills, LAYOUT_FRAGMENTTENANTSBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tenants_my_owner, LAYOUT_FRAGMENTTENANTSMYOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_add_house_bottom, LAYOUT_INCLUDEADDHOUSEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_general_recyclerview, LAYOUT_LAYOUTGENERALRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_refresh_general_recycle, LAYOUT_LAYOUTNOREFRESHGENERALRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_text_text, LAYOUT_TEXTTEXTTEXT);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the single
   * string that layout's root carries. Only on an exact match does it construct the binding class,
   * passing the component and view through unchanged. Any other tag throws
   * IllegalArgumentException naming the expected layout and the tag received. A number without a
   * case here falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply compares unequal and leads to the throw below. No ClassCastException or
        // NullPointerException arises from the comparison.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Worked case: getDataBinder with R.layout.activity_about_us on a view tagged
        // "layout/activity_main_0" looks up 1, computes (1 - 1) / 50 = 0, enters this case, fails
        // the equals test and throws with the message ending "Received: layout/activity_main_0".
        // The tag is joined to the message through its toString.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADMINISTRATOR: {
        if ("layout/activity_add_administrator_0".equals(tag)) {
          return new ActivityAddAdministratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_administrator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBATCHROOM: {
        if ("layout/activity_add_batch_room_0".equals(tag)) {
          return new ActivityAddBatchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_batch_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCHILDROOM: {
        if ("layout/activity_add_child_room_0".equals(tag)) {
          return new ActivityAddChildRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_child_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDHOUSE: {
        if ("layout/activity_add_house_0".equals(tag)) {
          return new ActivityAddHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINISTRATORLIST: {
        if ("layout/activity_administrator_list_0".equals(tag)) {
          return new ActivityAdministratorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_administrator_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORIZATIONABCARDLIST: {
        if ("layout/activity_authorization_ab_card_list_0".equals(tag)) {
          return new ActivityAuthorizationAbCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorization_ab_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORIZATIONADDABCARD: {
        if ("layout/activity_authorization_add_ab_card_0".equals(tag)) {
          return new ActivityAuthorizationAddAbCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorization_add_ab_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIGPICTURE: {
        if ("layout/activity_big_picture_0".equals(tag)) {
          return new ActivityBigPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLSREALESTATE: {
        if ("layout/activity_bills_real_estate_0".equals(tag)) {
          return new ActivityBillsRealEstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills_real_estate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLSREALESTATEDETAILS: {
        if ("layout/activity_bills_real_estate_details_0".equals(tag)) {
          return new ActivityBillsRealEstateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills_real_estate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLSREALSTATEHISSEARCH: {
        if ("layout/activity_bills_real_state_his_search_0".equals(tag)) {
          return new ActivityBillsRealStateHisSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills_real_state_his_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTENANT: {
        if ("layout/activity_bind_tenant_0".equals(tag)) {
          return new ActivityBindTenantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_tenant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDROOMLIST: {
        if ("layout/activity_child_room_list_0".equals(tag)) {
          return new ActivityChildRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONUSER: {
        if ("layout/activity_collection_user_0".equals(tag)) {
          return new ActivityCollectionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCHILDROOM: {
        if ("layout/activity_edit_child_room_0".equals(tag)) {
          return new ActivityEditChildRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_child_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGENERAL: {
        if ("layout/activity_edit_general_0".equals(tag)) {
          return new ActivityEditGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_general is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPTYPAYCODE: {
        if ("layout/activity_empty_pay_code_0".equals(tag)) {
          return new ActivityEmptyPayCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty_pay_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPAGE: {
        if ("layout/activity_guide_page_0".equals(tag)) {
          return new ActivityGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEASEDETAILS: {
        if ("layout/activity_lease_details_0".equals(tag)) {
          return new ActivityLeaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lease_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEASELIST: {
        if ("layout/activity_lease_list_0".equals(tag)) {
          return new ActivityLeaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lease_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALVIDEO: {
        if ("layout/activity_local_video_0".equals(tag)) {
          return new ActivityLocalVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSET: {
        if ("layout/activity_lock_set_0".equals(tag)) {
          return new ActivityLockSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSETTYPE: {
        if ("layout/activity_lock_set_type_0".equals(tag)) {
          return new ActivityLockSetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_set_type is invalid. Received: " + tag);
      }
      // Worked case: getDataBinder with R.layout.activity_main looks up 26, and 26 > 0 passes the
      // check. (26 - 1) / 50 = 0 selects this method, and a view tagged "layout/activity_main_0"
      // yields a new ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERLIST: {
        if ("layout/activity_member_list_0".equals(tag)) {
          return new ActivityMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENACCOUNT: {
        if ("layout/activity_open_account_0".equals(tag)) {
          return new ActivityOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCODE: {
        if ("layout/activity_payment_code_0".equals(tag)) {
          return new ActivityPaymentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCODEDETAILS: {
        if ("layout/activity_payment_code_details_0".equals(tag)) {
          return new ActivityPaymentCodeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_code_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALESTATE: {
        if ("layout/activity_real_estate_0".equals(tag)) {
          return new ActivityRealEstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_estate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTSLOCKROOMDETAILS: {
        if ("layout/activity_tenants_lock_room_details_0".equals(tag)) {
          return new ActivityTenantsLockRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenants_lock_room_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTSMAIN: {
        if ("layout/activity_tenants_main_0".equals(tag)) {
          return new ActivityTenantsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenants_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTSROOMDETAILS: {
        if ("layout/activity_tenants_room_details_0".equals(tag)) {
          return new ActivityTenantsRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenants_room_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMETEREDIT: {
        if ("layout/activity_water_meter_edit_0".equals(tag)) {
          return new ActivityWaterMeterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_meter_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBILLSORCHECKOUT: {
        if ("layout/dialog_bills_or_check_out_0".equals(tag)) {
          return new DialogBillsOrCheckOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bills_or_check_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEBILLSDETAILS: {
        if ("layout/dialog_create_bills_details_0".equals(tag)) {
          return new DialogCreateBillsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_bills_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEBILLSSENDUSER: {
        if ("layout/dialog_create_bills_send_user_0".equals(tag)) {
          return new DialogCreateBillsSendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_bills_send_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHOUTORCREATEBILL: {
        if ("layout/dialog_without_or_create_bill_0".equals(tag)) {
          return new DialogWithoutOrCreateBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_without_or_create_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYFIRSTREALRSTATE: {
        if ("layout/empty_first_real_rstate_0".equals(tag)) {
          return new EmptyFirstRealRstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_first_real_rstate is invalid. Received: " + tag);
      }
      // The layout name is used exactly as written in the resources, in the tag literal, the error
      // message and the class name alike. A rename has to change all three here, plus the matching
      // key in InnerLayoutIdLookup, or lookups for this layout stop lining up.
      case  LAYOUT_FRAGEMENTREALESTATETEST: {
        if ("layout/fragement_real_estate_test_0".equals(tag)) {
          return new FragementRealEstateTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_real_estate_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYOWNER: {
        if ("layout/fragment_my_owner_0".equals(tag)) {
          return new FragmentMyOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENACCOUNT: {
        if ("layout/fragment_open_account_0".equals(tag)) {
          return new FragmentOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENACCOUNTTOW: {
        if ("layout/fragment_open_account_tow_0".equals(tag)) {
          return new FragmentOpenAccountTowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_account_tow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENDOOR: {
        if ("layout/fragment_open_door_0".equals(tag)) {
          return new FragmentOpenDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_door is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREALSTATEDETAILS: {
        if ("layout/fragment_real_state_details_0".equals(tag)) {
          return new FragmentRealStateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_state_details is invalid. Received: " + tag);
      }
      // Last case of this method: numbers from 51 upward never reach it, because getDataBinder
      // sends them to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTTENANTSBILLS: {
        if ("layout/fragment_tenants_bills_0".equals(tag)) {
          return new FragmentTenantsBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tenants_bills is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so this null is only reached if the static table
    // maps a layout to a number that has no case in this switch.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, but only for internal numbers
   * 51 to 55, the second block of 50. A number from the lower block passed here would match no
   * case and return null, so the block arithmetic in getDataBinder and the case placement must
   * agree.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Reached for 51 because (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_FRAGMENTTENANTSMYOWNER: {
        if ("layout/fragment_tenants_my_owner_0".equals(tag)) {
          return new FragmentTenantsMyOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tenants_my_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEADDHOUSEBOTTOM: {
        if ("layout/include_add_house_bottom_0".equals(tag)) {
          return new IncludeAddHouseBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_add_house_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERALRECYCLERVIEW: {
        if ("layout/layout_general_recyclerview_0".equals(tag)) {
          return new LayoutGeneralRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_general_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOREFRESHGENERALRECYCLE: {
        if ("layout/layout_no_refresh_general_recycle_0".equals(tag)) {
          return new LayoutNoRefreshGeneralRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_refresh_general_recycle is invalid. Received: " + tag);
      }
      // Highest internal number, 55, which gives (55 - 1) / 50 = 1 and so lands in this method.
      case  LAYOUT_TEXTTEXTTEXT: {
        if ("layout/text_text_text_0".equals(tag)) {
          return new TextTextTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_text_text is invalid. Received: " + tag);
      }
    }
    // Any number from 1 to 50 would end here, since none of those numbers has a case in this
    // switch.
    return null;
  }

  /**
   * Entry point for a layout with a single root view: it translates the resource id, requires a
   * tag on the view, then picks a switch method by block of 50 and returns its binding. A layoutId
   * absent from INTERNAL_LAYOUT_ID_LOOKUP returns null without reading the view's tag, so an
   * untagged view of an unrelated layout does not throw here. A known layout with a null tag
   * throws RuntimeException, and a non-null but mismatched tag throws IllegalArgumentException
   * from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, which the following test relies on to reject layouts outside
    // these 55.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched only after the layout is known to be handled here. It is read once and
      // passed down, so the chosen case compares that same object.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1 to 50 onto 0 and 51 to 55 onto 1. For example, 26 gives 25 / 50 =
      // 0, and 53 gives 52 / 50 = 1. Subtracting one keeps 50 in block 0, since 50 / 50 would be
      // 1. No case 2 exists, so an internal number above 100 would skip both branches and return
      // null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It validates the array and the first
   * view's tag the same way the single-view overload does. Its switch lists no blocks, though, so
   * every call that gets past those checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views are not checked. A null element at index 0
      // would throw NullPointerException on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a root tag string, it returns the R.layout id from
   * InnerLayoutIdLookup, or 0 for a null or unknown tag. For example, "layout/fragment_home_0"
   * returns R.layout.fragment_home, while "layout/fragment_home_1" returns 0 because only the _0
   * form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a static nested class, so its map is built the first time this line
    // runs, not when the outer class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map gives back null for a miss. The conditional turns that into 0 and only unboxes a
    // non-null hit, so no NullPointerException comes from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, or null when the id is not one of the four
   * keys. SparseArray.get yields null for an absent key, so 3 gives "bindTenantBean" and 4 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one fresh mapper instance from the AndroidX base
   * adapters package; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency's simple name is the same as
    // this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class it is initialised
   * only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys need not be added in order: SparseArray keeps its keys sorted as they are inserted.
      // Putting 3 before 2 still leaves them ordered 0, 1, 2, 3 for binary search, and a later put
      // on an existing key would replace that name.
      sKeys.put(0, "_all");
      sKeys.put(1, "DateBind");
      sKeys.put(3, "bindTenantBean");
      sKeys.put(2, "billMakeBean");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Every key here is the same
   * literal that the matching switch case compares against. Editing one without the other would
   * make getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument is only an initial sizing hint; HashMap grows as entries are added, so
     * a new layout needs only a new put here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // resolved here can be fed back to getDataBinder. For example, "layout/activity_webview_0"
      // gives R.layout.activity_webview, which maps to 37. Then (37 - 1) / 50 = 0 selects
      // internalGetViewDataBinding0, and the same tag passes its check and builds
      // ActivityWebviewBindingImpl.
      sKeys.put("layout/activity_about_us_0", com.veltetia.yiniu.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_administrator_0", com.veltetia.yiniu.R.layout.activity_add_administrator);
      sKeys.put("layout/activity_add_batch_room_0", com.veltetia.yiniu.R.layout.activity_add_batch_room);
      sKeys.put("layout/activity_add_child_room_0", com.veltetia.yiniu.R.layout.activity_add_child_room);
      sKeys.put("layout/activity_add_house_0", com.veltetia.yiniu.R.layout.activity_add_house);
      sKeys.put("layout/activity_administrator_list_0", com.veltetia.yiniu.R.layout.activity_administrator_list);
      sKeys.put("layout/activity_authorization_ab_card_list_0", com.veltetia.yiniu.R.layout.activity_authorization_ab_card_list);
      sKeys.put("layout/activity_authorization_add_ab_card_0", com.veltetia.yiniu.R.layout.activity_authorization_add_ab_card);
      sKeys.put("layout/activity_big_picture_0", com.veltetia.yiniu.R.layout.activity_big_picture);
      sKeys.put("layout/activity_bills_real_estate_0", com.veltetia.yiniu.R.layout.activity_bills_real_estate);
      sKeys.put("layout/activity_bills_real_estate_details_0", com.veltetia.yiniu.R.layout.activity_bills_real_estate_details);
      sKeys.put("layout/activity_bills_real_state_his_search_0", com.veltetia.yiniu.R.layout.activity_bills_real_state_his_search);
      sKeys.put("layout/activity_bind_tenant_0", com.veltetia.yiniu.R.layout.activity_bind_tenant);
      sKeys.put("layout/activity_child_room_list_0", com.veltetia.yiniu.R.layout.activity_child_room_list);
      sKeys.put("layout/activity_collection_user_0", com.veltetia.yiniu.R.layout.activity_collection_user);
      sKeys.put("layout/activity_edit_child_room_0", com.veltetia.yiniu.R.layout.activity_edit_child_room);
      sKeys.put("layout/activity_edit_general_0", com.veltetia.yiniu.R.layout.activity_edit_general);
      sKeys.put("layout/activity_empty_pay_code_0", com.veltetia.yiniu.R.layout.activity_empty_pay_code);
      sKeys.put("layout/activity_guide_page_0", com.veltetia.yiniu.R.layout.activity_guide_page);
      sKeys.put("layout/activity_help_center_0", com.veltetia.yiniu.R.layout.activity_help_center);
      sKeys.put("layout/activity_lease_details_0", com.veltetia.yiniu.R.layout.activity_lease_details);
      sKeys.put("layout/activity_lease_list_0", com.veltetia.yiniu.R.layout.activity_lease_list);
      sKeys.put("layout/activity_local_video_0", com.veltetia.yiniu.R.layout.activity_local_video);
      sKeys.put("layout/activity_lock_set_0", com.veltetia.yiniu.R.layout.activity_lock_set);
      sKeys.put("layout/activity_lock_set_type_0", com.veltetia.yiniu.R.layout.activity_lock_set_type);
      sKeys.put("layout/activity_main_0", com.veltetia.yiniu.R.layout.activity_main);
      sKeys.put("layout/activity_member_list_0", com.veltetia.yiniu.R.layout.activity_member_list);
      sKeys.put("layout/activity_open_account_0", com.veltetia.yiniu.R.layout.activity_open_account);
      sKeys.put("layout/activity_payment_code_0", com.veltetia.yiniu.R.layout.activity_payment_code);
      sKeys.put("layout/activity_payment_code_details_0", com.veltetia.yiniu.R.layout.activity_payment_code_details);
      sKeys.put("layout/activity_personal_info_0", com.veltetia.yiniu.R.layout.activity_personal_info);
      sKeys.put("layout/activity_real_estate_0", com.veltetia.yiniu.R.layout.activity_real_estate);
      sKeys.put("layout/activity_tenants_lock_room_details_0", com.veltetia.yiniu.R.layout.activity_tenants_lock_room_details);
      sKeys.put("layout/activity_tenants_main_0", com.veltetia.yiniu.R.layout.activity_tenants_main);
      sKeys.put("layout/activity_tenants_room_details_0", com.veltetia.yiniu.R.layout.activity_tenants_room_details);
      sKeys.put("layout/activity_water_meter_edit_0", com.veltetia.yiniu.R.layout.activity_water_meter_edit);
      sKeys.put("layout/activity_webview_0", com.veltetia.yiniu.R.layout.activity_webview);
      sKeys.put("layout/dialog_bills_or_check_out_0", com.veltetia.yiniu.R.layout.dialog_bills_or_check_out);
      sKeys.put("layout/dialog_create_bills_details_0", com.veltetia.yiniu.R.layout.dialog_create_bills_details);
      sKeys.put("layout/dialog_create_bills_send_user_0", com.veltetia.yiniu.R.layout.dialog_create_bills_send_user);
      sKeys.put("layout/dialog_without_or_create_bill_0", com.veltetia.yiniu.R.layout.dialog_without_or_create_bill);
      sKeys.put("layout/empty_first_real_rstate_0", com.veltetia.yiniu.R.layout.empty_first_real_rstate);
      sKeys.put("layout/fragement_real_estate_test_0", com.veltetia.yiniu.R.layout.fragement_real_estate_test);
      sKeys.put("layout/fragment_home_0", com.veltetia.yiniu.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_owner_0", com.veltetia.yiniu.R.layout.fragment_my_owner);
      sKeys.put("layout/fragment_open_account_0", com.veltetia.yiniu.R.layout.fragment_open_account);
      sKeys.put("layout/fragment_open_account_tow_0", com.veltetia.yiniu.R.layout.fragment_open_account_tow);
      sKeys.put("layout/fragment_open_door_0", com.veltetia.yiniu.R.layout.fragment_open_door);
      sKeys.put("layout/fragment_real_state_details_0", com.veltetia.yiniu.R.layout.fragment_real_state_details);
      sKeys.put("layout/fragment_tenants_bills_0", com.veltetia.yiniu.R.layout.fragment_tenants_bills);
      sKeys.put("layout/fragment_tenants_my_owner_0", com.veltetia.yiniu.R.layout.fragment_tenants_my_owner);
      sKeys.put("layout/include_add_house_bottom_0", com.veltetia.yiniu.R.layout.include_add_house_bottom);
      sKeys.put("layout/layout_general_recyclerview_0", com.veltetia.yiniu.R.layout.layout_general_recyclerview);
      sKeys.put("layout/layout_no_refresh_general_recycle_0", com.veltetia.yiniu.R.layout.layout_no_refresh_general_recycle);
      sKeys.put("layout/text_text_text_0", com.veltetia.yiniu.R.layout.text_text_text);
    }
  }
}
