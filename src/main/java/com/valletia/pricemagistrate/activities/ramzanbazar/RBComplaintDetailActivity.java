/*
 * Shows one Ramzan bazar complaint received in the "info" intent extra and lets a magistrate
 * record the action taken on it. onCreate binds the views, fills the read-only rows and hides rows
 * that have no data. Checkbox clicks then keep the action choices consistent and show or hide the
 * matching inputs. The receipt and premises buttons set pendingImageTarget and pass through the
 * permission check to a context menu. The camera or gallery result returns in onActivityResult,
 * which stores the image through saveCapturedImage. Submit validates the form and posts it with
 * ApiRequestTask, and onServerResponse finishes with result code 2 on success.
 */
package com.valletia.pricemagistrate.activities.ramzanbazar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import imaging.ImageRequestOptions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.complaint.ComplaintDetailInfo;
import com.valletia.pricemagistrate.model.complaint.ItemInfo;

import storage.FileStorage;
import callbacks.ServerResponseListener;
import state.AppState;
import network.ApiRequestTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RBComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {

    @Bind(R.id.textViewComplaintCode)
    public TextView textViewComplaintCode;
    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.textViewStatus)
    public TextView textViewStatus;
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.textViewTehsil)
    public TextView textViewTehsil;
    @Bind(R.id.textViewRB)
    public TextView textViewRB;
    @Bind(R.id.textViewComplaints)
    public TextView textViewComplaints;
    @Bind(R.id.textViewShopAddress)
    public TextView textViewShopAddress;
    @Bind(R.id.LLLocation)
    public LinearLayout LLLocation;
    @Bind(R.id.textViewGotoMap)
    public TextView textViewGotoMap;
    @Bind(R.id.edtRemarks)
    public EditText edtRemarks;
    @Bind(R.id.edtFine)
    public EditText edtFine;
    @Bind(R.id.edtFIR)
    public EditText edtFIR;
    @Bind(R.id.edtArrest)
    public EditText edtArrest;
    @Bind(R.id.textViewChekBox0)
    public TextView textViewChekBox0;
    @Bind(R.id.textViewChekBox1)
    public TextView textViewChekBox1;
    @Bind(R.id.textViewChekBox2)
    public TextView textViewChekBox2;
    @Bind(R.id.textViewChekBox2Item)
    public TextView textViewChekBox2Item;
    @Bind(R.id.textViewChekBox2ItemRate)
    public TextView textViewChekBox2ItemRate;
    @Bind(R.id.textViewChekBox3)
    public TextView textViewChekBox3;
    @Bind(R.id.textViewChekBox3Items)
    public TextView textViewChekBox3Items;
    @Bind(R.id.textViewChekBox4)
    public TextView textViewChekBox4;
    @Bind(R.id.textViewChekBox5)
    public TextView textViewChekBox5;
    @Bind(R.id.textViewChekBox5Items)
    public TextView textViewChekBox5Items;
    @Bind(R.id.ChkBoxWarning)
    public CheckBox ChkBoxWarning;
    @Bind(R.id.ChkBoxFine)
    public CheckBox ChkBoxFine;
    @Bind(R.id.ChkBoxFIR)
    public CheckBox ChkBoxFIR;
    @Bind(R.id.ChkBoxArrest)
    public CheckBox ChkBoxArrest;
    @Bind(R.id.ChkBoxShopSealed)
    public CheckBox ChkBoxShopSealed;
    @Bind(R.id.ChkBoxIrrelevant)
    public CheckBox ChkBoxIrrelevant;
    @Bind(R.id.ChkBoxOther)
    public CheckBox ChkBoxOther;
    @Bind(R.id.tvcomplainer_image)
    public TextView tvcomplainer_image;
    @Bind(R.id.imageViewUser)
    public ImageView imageViewUser;
    @Bind(R.id.btnImageReceipt)
    public Button btnImageReceipt;
    @Bind(R.id.btnImagePremises)
    public Button btnImagePremises;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;

    @Bind(R.id.imageReceipt)
    public ImageView imageReceipt;
    @Bind(R.id.imagePremises)
    public ImageView imagePremises;
    /**
     * Uri of the image being picked. It is set before the camera starts or from the gallery
     * result, and saveCapturedImage reads it.
     */
    public Uri imageUri;
    public ComplaintDetailInfo complaintInfo;
    /**
     * Tells which image the next camera or gallery result belongs to: 1 for the receipt and 2 for
     * the premises. The initial 0 makes saveCapturedImage store nothing.
     */
    public int pendingImageTarget;
    /**
     * Holds the string returned by AppUtils.loadImageIntoView and is null until an image is
     * picked. Submit treats anything shorter than 100 characters as no image.
     */
    public String receiptImageData = null;
    public String premisesImageData = null;


    @Override
    public void onClick(View v) {
        // Drops any click within 1000 ms of the previous one, timed against
        // AppState.lastClickTime, so a double tap cannot submit twice.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000)
            return;
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(v, this);
        // Back finishes but does not return; the later id checks simply do not match.
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.btnSubmit) {
            String remarks = edtRemarks.getText().toString();
            int fineAmount = 0;
            // A blank or non-numeric fine leaves 0, which the fine check below rejects when Fine
            // is ticked. For example, "12a" gives 0 and shows please_enter_fine.
            try {
                fineAmount = Integer.parseInt(edtFine.getText().toString());
            } catch (Exception ex) {
            }

            String FIR = edtFIR.getText().toString();
            int ArrestAmount = 0;
            try {
                ArrestAmount = Integer.parseInt(edtArrest.getText().toString());
            } catch (Exception ex) {
            }
            // The checks run in a fixed order and only the first failure is shown: remarks, then
            // fine amount, FIR number, arrest count, receipt image for Fine, and premises image
            // for Shop Sealed.
            String error = "";
            if (remarks == null || remarks.equalsIgnoreCase("")) {
                error = getString(R.string.please_enter_remarks);
            } else if (ChkBoxFine.isChecked() && fineAmount <= 0) {
                error = getString(R.string.please_enter_fine);
            } else if (ChkBoxFIR.isChecked() && FIR.equalsIgnoreCase("")) {
                error = getString(R.string.please_enter_fir_no);
            } else if (ChkBoxArrest.isChecked() && ArrestAmount <= 0) {
                error = getString(R.string.please_enter_arrest);
            } else if (ChkBoxFine.isChecked() && (receiptImageData == null || receiptImageData.length() < 100)) {
                error = getString(R.string.please_enter_fine_receipt_image);
            } else if (ChkBoxShopSealed.isChecked() && (premisesImageData == null || premisesImageData.length() < 100)) {
                error = getString(R.string.please_enter_fine_premises_image);
            }

            if (error.equalsIgnoreCase("")) {
                if (AppUtils.isNetworkConnected(this)) {
                    String NEW_URL = "";
                    String url = NEW_URL + "api/RamzanBazar/RamzanComplaintAction";
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(13);

                    // complaintInfo must be set here; without the info extra this line throws
                    // NullPointerException.
                    nameValuePairs.add(new BasicNameValuePair("complaintid", "" + complaintInfo.getComplaintid()));
                    // The user ids come from PrefsHelper. The role, district and tehsil entries
                    // use the same string resource as both the parameter name and the preference
                    // key.
                    nameValuePairs.add(new BasicNameValuePair("magistrateID", "" + PrefsHelper.getValue(this, getString(R.string.id))));
                    nameValuePairs.add(new BasicNameValuePair("" + getString(R.string.roleid), "" + PrefsHelper.getValue(this, getString(R.string.roleid))));
                    nameValuePairs.add(new BasicNameValuePair("" + getString(R.string.districtid), "" + PrefsHelper.getValue(this, getString(R.string.districtid))));
                    nameValuePairs.add(new BasicNameValuePair("" + getString(R.string.tehsilid), "" + PrefsHelper.getValue(this, getString(R.string.tehsilid))));
                    // Both images are sent whichever boxes are ticked. While an image is still
                    // null, the concatenation sends the text null.
                    nameValuePairs.add(new BasicNameValuePair("Image", "" + receiptImageData));
                    nameValuePairs.add(new BasicNameValuePair("ImageSealed", "" + premisesImageData));
                    nameValuePairs.add(new BasicNameValuePair("Remarks", "" + remarks));
                    // Each action flag is sent as "1" or "0".
                    nameValuePairs.add(new BasicNameValuePair("Warning", ChkBoxWarning.isChecked() ? "1" : "0"));
                    nameValuePairs.add(new BasicNameValuePair("Fine", ChkBoxFine.isChecked() ? "1" : "0"));
                    nameValuePairs.add(new BasicNameValuePair("FIR", ChkBoxFIR.isChecked() ? "1" : "0"));
                    nameValuePairs.add(new BasicNameValuePair("Arrest", ChkBoxArrest.isChecked() ? "1" : "0"));
                    nameValuePairs.add(new BasicNameValuePair("ShopSealed", ChkBoxShopSealed.isChecked() ? "1" : "0"));
                    nameValuePairs.add(new BasicNameValuePair("Irrelevant", ChkBoxIrrelevant.isChecked() ? "1" : "0"));
                    nameValuePairs.add(new BasicNameValuePair("Other", ChkBoxOther.isChecked() ? "1" : "0"));

                    // Typed values are sent only for ticked boxes. Otherwise TextFine and
                    // TextArrest send "0" and TextFIR sends an empty string, even if text remains
                    // in the hidden field.
                    if (ChkBoxFine.isChecked()) {
                        nameValuePairs.add(new BasicNameValuePair("TextFine", "" + fineAmount));
                    } else {
                        nameValuePairs.add(new BasicNameValuePair("TextFine", "0"));
                    }
                    if (ChkBoxFIR.isChecked()) {
                        nameValuePairs.add(new BasicNameValuePair("TextFIR", "" + FIR));
                    } else {
                        nameValuePairs.add(new BasicNameValuePair("TextFIR", ""));
                    }
                    if (ChkBoxArrest.isChecked()) {
                        nameValuePairs.add(new BasicNameValuePair("TextArrest", "" + ArrestAmount));
                    } else {
                        nameValuePairs.add(new BasicNameValuePair("TextArrest", "0"));
                    }
                    // The path passed as the call code is the one onServerResponse compares
                    // against to recognise this response.
                    new ApiRequestTask(RBComplaintDetailActivity.this, this, "api/RamzanBazar/RamzanComplaintAction", 3, getString(R.string.submitting), nameValuePairs)
                            .execute(url);
                } else {
                    Toast toast = Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                Toast toast = Toast.makeText(this, error, Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // Repeats the lat/lon check made in onCreate and reads complaintInfo rather than the view
        // tag. MapsLocationActivity receives the longitude under the key "log".
        if (v.getId() == R.id.textViewGotoMap) {
            ComplaintDetailInfo info = complaintInfo;
            if (info != null && info.getLat() != null && !info.getLat().equalsIgnoreCase("") && info.getLon() != null && !info.getLon().equalsIgnoreCase("")) {
                Intent intent1 = new Intent(RBComplaintDetailActivity.this, MapsLocationActivity.class);
                intent1.putExtra("title", "" + getString(R.string.complaint_location));
                intent1.putExtra("name", "" + getString(R.string.complaint_location));
                intent1.putExtra("lat", "" + info.getLat());
                intent1.putExtra("log", "" + info.getLon());
                startActivity(intent1);
            }
        }
        // Both image buttons open the same menu; pendingImageTarget alone decides which preview
        // and data field the result fills.
        if (v.getId() == R.id.btnImageReceipt) {
            pendingImageTarget = 1;
            checkImagePermissionsAndOpenMenu();
        }

        if (v.getId() == R.id.btnImagePremises) {
            pendingImageTarget = 2;
            checkImagePermissionsAndOpenMenu();
        }

    }

    /**
     * Opens the Take Photo / Choose from Gallery context menu when the camera and storage or media
     * permissions are already held. Otherwise it requests them with code 123, and
     * onRequestPermissionsResult opens the menu. Below Android 6 no runtime check is made. Up to
     * Android 12 it checks WRITE_EXTERNAL_STORAGE and CAMERA but also requests
     * READ_EXTERNAL_STORAGE, and from Android 13 it checks READ_MEDIA_IMAGES and CAMERA. The menu
     * is always registered on btnImagePremises, even for the receipt button, because the target is
     * already held in pendingImageTarget.
     */
    public final void checkImagePermissionsAndOpenMenu() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            registerForContextMenu(btnImagePremises);
            openContextMenu(btnImagePremises);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Both permissions granted, open context menu
                registerForContextMenu(btnImagePremises);
                openContextMenu(btnImagePremises);
            } else {
                // Request permissions
                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 123);
            }
        } else {
            // Android 13+ (SDK 33)
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Both permissions granted, open context menu
                registerForContextMenu(btnImagePremises);
                openContextMenu(btnImagePremises);
            } else {
                // Request permissions
                requestPermissions(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                }, 123);
            }
        }
    }


    /**
     * Handles only request 123. Each of the three checked permissions starts as granted and is
     * overwritten by the returned results, so one that was not requested counts as granted. On
     * Android 13 the READ_MEDIA_IMAGES result is stored but is not among the checked keys, so
     * CAMERA decides.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            // Check the permissions that were granted or denied
            Map<String, Integer> perms = new HashMap<String, Integer>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // If the request is interrupted the arrays are empty, the loop does nothing, and the
            // granted defaults let the menu open.
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }

            // Any denial among the three shows the permission message and closes the activity
            // through showAlertAndFinish.
            if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // All permissions granted, open context menu
                registerForContextMenu(btnImagePremises);
                openContextMenu(btnImagePremises);
            } else {
                // Permission denied
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, and binding must come before every field
     * access below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_r_b_complaint_detail);
        ButterKnife.bind(this);

        Map<String, Bitmap> MAP_IMAGE = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));
        long size;
        size = Runtime.getRuntime().maxMemory() / 4;

        Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

        Handler handler = new Handler();


        File directory;
        // Makes sure an image folder exists: QeematPunjabImages on mounted external storage,
        // otherwise the app cache directory.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            directory = new File(
                    Environment.getExternalStorageDirectory(),
                    "QeematPunjabImages");
        } else {
            directory = getCacheDir();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }

        ExecutorService executorService;

        executorService = Executors.newFixedThreadPool(5);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // This call replaces the whole option mask set above, so only the custom title view stays
        // enabled.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        // The custom action_bar_title layout supplies the title text and the back button, whose
        // clicks go to onClick.
        TextView txtTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.Ramzan_Bazar_complaint_detail));
        } catch (Exception ex) {
        }
        ((Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack))
                .setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnImageReceipt.setOnClickListener(this);
        btnImagePremises.setOnClickListener(this);

        try {
            // Each setter below has its own try, so one failing getter blanks only its row. A
            // wrong extra type throws ClassCastException here. A null complaintInfo makes
            // showComplaintCheckboxDetails throw to the outer catch, which skips the remarks and
            // complainer-image setup.
            complaintInfo = (ComplaintDetailInfo) getIntent().getSerializableExtra("info");
            try {
                textViewComplaintCode.setText("" + complaintInfo.getCode());
            } catch (Exception ex) {
            }
            try {
                textViewDate.setText("" + complaintInfo.getDate());
            } catch (Exception ex) {
            }
            try {
                textViewStatus.setText("" + complaintInfo.getStatus());
            } catch (Exception ex) {
            }
            try {
                textViewDistrict.setText("" + complaintInfo.getDistrictname());
            } catch (Exception ex) {
            }
            try {
                textViewTehsil.setText("" + complaintInfo.getTehsil());
            } catch (Exception ex) {
            }
            try {
                // The bazar row is hidden when the name is empty or reading it throws.
                if (complaintInfo.getBazarname() != null && !complaintInfo.getBazarname().equalsIgnoreCase("")) {
                    textViewRB.setText("" + complaintInfo.getBazarname());
                } else {
                    findViewById(R.id.LLRB).setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                findViewById(R.id.LLRB).setVisibility(View.GONE);
            }
            try {
                textViewComplaints.setText("" + complaintInfo.getComplaints());
            } catch (Exception ex) {
            }
            try {
                textViewShopAddress.setText("" + complaintInfo.getShopaddress());
            } catch (Exception ex) {
            }

            try {
                // The location row and its map link appear only when both lat and lon are
                // non-empty, and only then is the click listener attached.
                if (complaintInfo.getLat() != null && !complaintInfo.getLat().equalsIgnoreCase("") && complaintInfo.getLon() != null && !complaintInfo.getLon().equalsIgnoreCase("")) {
                    LLLocation.setVisibility(View.VISIBLE);
                    textViewGotoMap.setTag(complaintInfo);
                    textViewGotoMap.setOnClickListener(this);
                } else {
                    LLLocation.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                LLLocation.setVisibility(View.GONE);
            }

            showComplaintCheckboxDetails();

            edtRemarks.setVisibility(View.VISIBLE);
            loadComplainerImage();
        } catch (Exception ex) {
        }

        // Admin users see the details without the submit button; the stored role id is compared
        // case-insensitively with roleid_Admin.
        if (("" + PrefsHelper.getValue(this, getString(R.string.roleid))).equalsIgnoreCase(getString(R.string.roleid_Admin))) {
            btnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the complainer photo when complaintInfo has an image URL that is neither empty nor the
     * text null. Otherwise, or if anything throws, it hides both the label and the image view.
     */
    public final void loadComplainerImage() {
        try {
            if (complaintInfo != null && complaintInfo.getImage() != null && !complaintInfo.getImage().equalsIgnoreCase("") && !complaintInfo.getImage().equalsIgnoreCase("null")) {

                String ComplaintImageURL = complaintInfo.getImage();

                // The centre and circle crops become the default options of this RequestManager,
                // so they apply to the load two lines below.
                ImageRequestOptions options = new ImageRequestOptions();
                options.centerCrop();
                options.circleCrop();
                RequestManager requestManager = Glide.with(this);
                requestManager.setDefaultRequestOptions(options);
                requestManager.load(ComplaintImageURL).into(imageViewUser);
                tvcomplainer_image.setVisibility(View.VISIBLE);

            } else {
                tvcomplainer_image.setVisibility(View.GONE);
                imageViewUser.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            tvcomplainer_image.setVisibility(View.GONE);
            imageViewUser.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a non-null complaintInfo. Each flag equal to 1 shows its fixed label, and any other
     * value hides that label and its item views. When no flag is 1, the header and labels 0 to 4
     * are hidden instead, while textViewChekBox5 and the item views keep their layout visibility.
     */
    public final void showComplaintCheckboxDetails() {
        if (complaintInfo.getChkbox1() == 1 || complaintInfo.getChkbox2() == 1 || complaintInfo.getChkbox3() == 1 || complaintInfo.getChkbox4() == 1 || complaintInfo.getChkbox5() == 1) {
            if (complaintInfo.getChkbox1() == 1) {
                textViewChekBox1.setText("" + getString(R.string.chkbox1));
            } else {
                textViewChekBox1.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox2() == 1) {
                textViewChekBox2.setText("" + getString(R.string.chkbox2));
                textViewChekBox2Item.setText("" + complaintInfo.getItemname());
                textViewChekBox2ItemRate.setText("" + complaintInfo.getItemrate());
            } else {
                textViewChekBox2.setVisibility(View.GONE);
                textViewChekBox2Item.setVisibility(View.GONE);
                textViewChekBox2ItemRate.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox3() == 1) {
                textViewChekBox3.setText("" + getString(R.string.chkbox3));
                // Each item's Urdu name is followed by a space, a line break and a space; items A
                // and B give A, break, B, break. A null or empty list leaves the item view's text
                // as set in the layout.
                List<ItemInfo> list = complaintInfo.getChkBox3Items();
                if (list != null && list.size() > 0) {
                    String values = "";
                    for (int i = 0; i < list.size(); i++) {
                        values += "" + list.get(i).getItemNameUrdu() + " \n ";
                    }
                    textViewChekBox3Items.setText("" + values);
                }
            } else {
                textViewChekBox3.setVisibility(View.GONE);
                textViewChekBox3Items.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox4() == 1) {
                textViewChekBox4.setText("" + getString(R.string.chkbox4));
            } else {
                textViewChekBox4.setVisibility(View.GONE);
            }
            if (complaintInfo.getChkbox5() == 1) {
                textViewChekBox5.setText("" + getString(R.string.chkbox5_urdu));
                List<ItemInfo> list = complaintInfo.getChkBox5Items();
                if (list != null && list.size() > 0) {
                    String values = "";
                    for (int i = 0; i < list.size(); i++) {
                        values += "" + list.get(i).getItemNameUrdu() + " \n ";
                    }
                    textViewChekBox5Items.setText("" + values);
                }
            } else {
                textViewChekBox5.setVisibility(View.GONE);
                textViewChekBox5Items.setVisibility(View.GONE);
            }
        } else {
            textViewChekBox0.setVisibility(View.GONE);
            textViewChekBox1.setVisibility(View.GONE);
            textViewChekBox2.setVisibility(View.GONE);
            textViewChekBox3.setVisibility(View.GONE);
            textViewChekBox4.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the action boxes consistent. Warning, Irrelevant and Other each clear every other box,
     * while Fine, FIR, Arrest and Shop Sealed can be combined but clear Warning and Irrelevant.
     * setChecked does not run click handling, so every branch that clears a box also hides that
     * box's input itself. The view must be a CheckBox or the cast throws.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.ChkBoxWarning:
                setWarningChecked(checked);
                break;
            case R.id.ChkBoxFine:
                if (checked) {
                    // Remove Previous Select check boxes...
                    ChkBoxWarning.setChecked(false);
                    ChkBoxIrrelevant.setChecked(false);

                    edtFine.setVisibility(View.VISIBLE);
                    setReceiptImageVisible(true);
                } else {
                    // Unticking hides the amount with INVISIBLE, which keeps its space, and the
                    // receipt section with GONE. The typed amount and the picked image stay
                    // stored.
                    edtFine.setVisibility(View.INVISIBLE);
                    setReceiptImageVisible(false);
                }
                break;
            case R.id.ChkBoxFIR:
                // FIR Case code
                if (checked) {
                    ChkBoxWarning.setChecked(false);
                    ChkBoxIrrelevant.setChecked(false);
                    edtFIR.setVisibility(View.VISIBLE);
                } else {
                    edtFIR.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ChkBoxArrest:
                // Arrest Case code
                if (checked) {
                    ChkBoxWarning.setChecked(false);
                    ChkBoxIrrelevant.setChecked(false);
                    edtArrest.setVisibility(View.VISIBLE);
                } else {
                    edtArrest.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ChkBoxShopSealed:
                if (checked) {
                    ChkBoxWarning.setChecked(false);
                    ChkBoxIrrelevant.setChecked(false);
                    setPremisesImageVisible(true);
                } else {
                    setPremisesImageVisible(false);
                }
                break;
            // All the clearing happens in setIrrelevantChecked; unticking Irrelevant changes
            // nothing else.
            case R.id.ChkBoxIrrelevant:
                // Case for Irrelevant
                setIrrelevantChecked(checked);
                setIrrelevantChecked(checked);
                break;
            // Ticking Other clears and hides the same boxes and inputs that setIrrelevantChecked
            // does, and also clears Irrelevant itself; unticking changes nothing.
            case R.id.ChkBoxOther:
                // Case for Other
                if (checked) {
                    // Remove Previous Select check boxes...
                    ChkBoxWarning.setChecked(false);
                    ChkBoxFine.setChecked(false);
                    ChkBoxFIR.setChecked(false);
                    ChkBoxArrest.setChecked(false);
                    ChkBoxShopSealed.setChecked(false);
                    ChkBoxIrrelevant.setChecked(false);

                    edtFine.setVisibility(View.INVISIBLE);
                    edtFIR.setVisibility(View.INVISIBLE);
                    edtArrest.setVisibility(View.INVISIBLE);
                    setReceiptImageVisible(false);
                    setPremisesImageVisible(false);
                }
                break;
        }
    }

    /**
     * Receives the new state of Irrelevant. Only a tick has an effect: it clears every other
     * action box and hides their inputs and both image sections.
     */
    public final void setIrrelevantChecked(boolean checked) {
        if (checked) {
            ChkBoxWarning.setChecked(false);
            ChkBoxFine.setChecked(false);
            ChkBoxFIR.setChecked(false);
            ChkBoxArrest.setChecked(false);
            ChkBoxShopSealed.setChecked(false);
            ChkBoxOther.setChecked(false);

            edtFine.setVisibility(View.INVISIBLE);
            edtFIR.setVisibility(View.INVISIBLE);
            edtArrest.setVisibility(View.INVISIBLE);
            setReceiptImageVisible(false);
            setPremisesImageVisible(false);
        }
    }

    /**
     * Works like setIrrelevantChecked for Warning: a tick clears every other box, Irrelevant
     * included, and hides the fine, FIR and arrest fields and both image sections.
     */
    public final void setWarningChecked(boolean checked) {
        if (checked) {
            // Remove Previous Select check boxes...
            ChkBoxFine.setChecked(false);
            ChkBoxFIR.setChecked(false);
            ChkBoxArrest.setChecked(false);
            ChkBoxShopSealed.setChecked(false);
            ChkBoxOther.setChecked(false);
            ChkBoxIrrelevant.setChecked(false);

            edtFine.setVisibility(View.INVISIBLE);
            edtFIR.setVisibility(View.INVISIBLE);
            edtArrest.setVisibility(View.INVISIBLE);
            setReceiptImageVisible(false);
            setPremisesImageVisible(false);
        }
    }

    /**
     * Shows or hides the premises container and its preview together; GONE makes the section take
     * no space. premisesImageData is left unchanged.
     */
    public final void setPremisesImageVisible(boolean checked) {
        int visibility = checked ? View.VISIBLE : View.GONE;
        findViewById(R.id.llImagePremises).setVisibility(visibility);
        imagePremises.setVisibility(visibility);
    }

    /**
     * Shows or hides the receipt container and preview as one unit; receiptImageData keeps its
     * value when hidden.
     */
    public final void setReceiptImageVisible(boolean checked) {
        int visibility = checked ? View.VISIBLE : View.GONE;
        findViewById(R.id.llImageReceipt).setVisibility(visibility);
        imageReceipt.setVisibility(visibility);
    }

    // For Image Upload Code...Start
    public final void showMessage(Context context, String message) {
        // A null or empty message produces no toast.
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast toast = Toast.makeText(context, "" + message, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Routes the image at imageUri by pendingImageTarget: 1 fills the receipt preview and
     * receiptImageData, 2 fills the premises ones, and any other value does nothing. The returned
     * string is what submit checks for length and sends.
     */
    public final void saveCapturedImage() {
        if (pendingImageTarget == 1) {
            receiptImageData = AppUtils.loadImageIntoView(this, imageUri, imageReceipt);
            return;
        }
        if (pendingImageTarget == 2) {
            premisesImageData = AppUtils.loadImageIntoView(this, imageUri, imagePremises);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes are 100 for the camera and 300 for the gallery; 200 is handled like 100
        // but with video messages. A resultCode other than RESULT_OK or RESULT_CANCELED is reported
        // as a failure.
        switch (requestCode) {
            // A successful capture breaks out of the switch so that saveCapturedImage reads the
            // file written to imageUri; a cancel or failure only shows a message.
            case 100:
                if (resultCode == RESULT_OK) {
                    break;
                }
                int messageId = resultCode == RESULT_CANCELED ? R.string.cancelled_image_capture : R.string.failed_image_capture;

                showMessage(this, getString(messageId));

                return;

            case 200:
                if (resultCode == RESULT_OK) {
                    break;
                }
                messageId = resultCode == RESULT_CANCELED ? R.string.cancelled_video_recording : R.string.failed_video_recording;

                showMessage(this, getString(messageId));

                return;

            // A gallery result without RESULT_OK or data falls through to default and returns
            // without storing anything.
            case 300:
                if (resultCode == RESULT_OK && data != null) {
                    String filePath;
                    Uri selectedImageUri = data.getData();
                    // Reads the file path from the "_data" column and turns it into imageUri, so
                    // saveCapturedImage handles gallery and camera photos the same way. When no
                    // path is available, the picked uri itself is used.
                    String[] projection = {"_data"};
                    Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                    // imageUri starts as the content uri and is replaced only when the query
                    // yields a non-null _data path. Uri.parse of that path gives a uri without a
                    // scheme.
                    imageUri = selectedImageUri;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(projection[0]);
                            filePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                            if (filePath != null) {
                                File imgFile = new File(filePath);
                                imageUri = Uri.parse(imgFile.toString());
                            }
                        }

                        // The cursor is closed whether or not a row was found.
                        cursor.close();
                    }
                    break;
                }
            default:
                return;
        }
        saveCapturedImage();
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // Menu ids match those added in onCreateContextMenu. Item 3 (Cancel) has no case, so
        // choosing it only closes the menu.
        switch (item.getItemId()) {
            case 1:
                Intent intent;
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                File dir = FileStorage.getImageDirectory(this);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(FileStorage.getImageFilePath(this));
                imageUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), file) : Uri.fromFile(file);

                intent.putExtra("return-data", true);
                // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image
                // to imageUri, which saveCapturedImage later reads.
                intent.putExtra("output", imageUri);
                AppUtils.enableStrictMode();
                startActivityForResult(intent, 100);
                break;
            // The gallery picker returns under request code 300, handled by that case in
            // onActivityResult.
            case 2:
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 300);
                break;
        }
        return super.onContextItemSelected(item);
    }


    /**
     * Builds the same three-item menu whichever view was registered; ids 1, 2 and 3 are what
     * onContextItemSelected switches on.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v,
                                          ContextMenu.ContextMenuInfo menuInfo) {

        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 2, 0, "Choose from Gallery");
        menu.add(0, 3, 0, "Cancel");
    }
    // For Image Upload Code...END


    @Override
    public final void onServerResponse(String result, String callCode) {
        // Success needs a parsed response with status true and the submit call code. The activity
        // then toasts the server message and returns result code 2 to its caller, with the status
        // extra set to true.
        ServerResponse response = AppState.parseServerResponse(result);
        if (response != null && response.getStatus()) {
            // == compares references, so this matches only when ApiRequestTask passes back the
            // same string instance given in onClick. A true status with any other call code does
            // nothing.
            if (callCode == "api/RamzanBazar/RamzanComplaintAction") {
                Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_LONG).show();
                Intent back = new Intent();
                back.putExtra(getString(R.string.status), true);
                setResult(2, back);
                finish();
            }
        } else {
            // Shows the server's message only for a non-null response with false status and a
            // non-empty message. A null response or an empty message falls back to
            // net_fail_message.
            AppUtils.showSimpleAlert(this, (response == null || response.getStatus() || (response.getMessage() == null || response.getMessage().equalsIgnoreCase(""))) ? getString(R.string.net_fail_message) : response.getMessage());

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the activity returns to the foreground, using
        // edtRemarks as the anchor view.
        AppUtils.hideKeyboard(edtRemarks, this);
    }
}
