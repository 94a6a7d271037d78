/*
 * Shows one complaint fetched from the server and lets an officer record the action taken, with
 * remarks and a photo. onCreate reads the "ComplaintID" and "Role" extras and picks an endpoint
 * pair: Role "0" uses the PetrolPumpComplaint endpoints and any other role uses
 * WeightMeasureComplaint. Both the detail request and the action request report back to
 * onServerResponse, which branches on the endpoint path. The photo flow goes through a permission
 * check, then a context menu, then the camera or gallery, then onActivityResult. At the end of
 * that flow, loadResolveImage fills resolveImagePath, which the submit check requires. The action
 * checkboxes behave as a single choice and write their choice into actionType.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import storage.FileStorage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.complaint.ComplaintsDetails;
import com.valletia.pricemagistrate.model.complaint.Post.PostComplaintAction;

import app.databinding.FormBaseBinding;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import state.AppState;
import json.JsonConverter;
import network.ApiRequestTask;
import callbacks.ServerResponseListener;
import navigation.NavigationClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as the server callback for every request it starts, so one onServerResponse method handles
 * both the detail load and the action submit.
 */
public class ComplaintDetails extends BaseActivity implements ServerResponseListener {
    /**
     * Points to this same instance so the anonymous listeners can pass it as a Context without
     * writing ComplaintDetails.this.
     */
    public ComplaintDetails activity;
    public FormBaseBinding binding;
    /**
     * Starts empty, and submit refuses to send while it stays empty. Only loadResolveImage sets
     * it, so a photo must be taken or picked first.
     */
    public String resolveImagePath = "";
    /**
     * Stays null until a detail response parses. The location button checks for null, so taps
     * before the data arrives do nothing.
     */
    public ComplaintsDetails complaintDetails;
    /**
     * Set before the camera starts and read back in onActivityResult. The camera writes to this
     * Uri, and the result Intent is not read for the camera request code.
     */
    public Uri imageUri;
    /**
     * True only while the "other" box is ticked. It makes the other-action text field required on
     * submit.
     */
    public boolean otherActionSelected = false;
    public PostComplaintAction complaintAction;
    /**
     * Holds 0 when no box is ticked, 1 to 4 for the four fixed boxes, and 5 for "other". Submit
     * rejects 0.
     */
    public int actionType;
    public static final int DEFAULT_ACTION = 0;

    /**
     * Sets up the binding, starts the detail request for the chosen role, and attaches all
     * listeners. The submit listener is attached only when a ComplaintID extra is present. The
     * location, upload and checkbox listeners are attached in every case.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complaint_details, null, false);
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new NavigationClickListener(this, 4));
        if (getIntent().hasExtra("ComplaintID")) {
            // The default of 0 applies only if the extra exists but is not stored as an int,
            // because hasExtra was already checked.
            int complaintID = getIntent().getIntExtra("ComplaintID", 0);
            // Role "0" handles petrol pump complaints, any other role weight and measure complaints
            if (getIntent().getStringExtra("Role").equalsIgnoreCase("0")) {
                // With no network, the form still gets its submit listener, but no details load
                // and complaintDetails stays null.
                if (AppUtils.isNetworkConnected(this)) {
                    ArrayList params = new ArrayList<>(1);
                    params.add(new BasicNameValuePair("complaintID", "" + complaintID));
                    // The same path is passed to the constructor and to execute. onServerResponse
                    // compares the api it receives against these exact strings to decide how to
                    // parse the result.
                    ApiRequestTask task = new ApiRequestTask(this, ComplaintDetails.this, "api/PetrolPumpComplaint/ComplaintDetail", 3, getString(R.string.loading_data), params);
                    task.execute("api/PetrolPumpComplaint/ComplaintDetail");
                } else
                    Toast.makeText(ComplaintDetails.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();

                // Runs its checks in order and stops at the first one that fails: remarks, then
                // action type, then other-action text if "other" is ticked, then the photo. For
                // example, with remarks filled in and box 2 ticked but no photo, only "Upload
                // Image" is shown.
                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.etRemarks.getText().toString().isEmpty())
                            Toast.makeText(activity, "Kindly Enter Remarks", Toast.LENGTH_SHORT).show();
                        else if (actionType == DEFAULT_ACTION)
                            Toast.makeText(activity, "Kindly select Action Type", Toast.LENGTH_SHORT).show();
                        else if (otherActionSelected && binding.etOtherAction.getText().toString().isEmpty())
                            Toast.makeText(activity, "Kindly Enter Other Action", Toast.LENGTH_SHORT).show();
                        else if (resolveImagePath == null || resolveImagePath.equalsIgnoreCase(""))
                            Toast.makeText(activity, "Upload Image", Toast.LENGTH_SHORT).show();
                        else {
                            // Builds a new action object on each valid tap, so earlier attempts
                            // leave nothing behind.
                            complaintAction = new PostComplaintAction();
                            complaintAction.setComplaintID(complaintID);
                            // Reads the officer id from preferences under the key held in
                            // R.string.id, and sends it as the "ID" parameter.
                            complaintAction.setId(PrefsHelper.getValue(activity, getString(R.string.id)));
                            complaintAction.setRemarks(binding.etRemarks.getText().toString().trim());
                            complaintAction.setActionTaken(actionType);
                            // Sends whatever the other-action field holds, even when a fixed
                            // action is chosen. If no text was typed, this is an empty string.
                            complaintAction.setActionOther(binding.etOtherAction.getText().toString().trim());
                            if (resolveImagePath != null && !resolveImagePath.equalsIgnoreCase(""))
                                complaintAction.setResolveImage(resolveImagePath);
                            complaintAction.toString();
                            if (AppUtils.isNetworkConnected(ComplaintDetails.this)) {
                                // Each value is turned into a string with "" + value, so a null
                                // getter result would be sent as the text "null".
                                ArrayList params = new ArrayList<>(6);
                                params.add(new BasicNameValuePair("complaintID", "" + complaintAction.getComplaintID()));
                                params.add(new BasicNameValuePair("ID", "" + complaintAction.getId()));
                                params.add(new BasicNameValuePair("ActionTaken", "" + complaintAction.getActionTaken()));
                                params.add(new BasicNameValuePair("ActionOther", "" + complaintAction.getActionOther()));
                                params.add(new BasicNameValuePair("Remarks", "" + complaintAction.getRemarks()));
                                params.add(new BasicNameValuePair("ResolveImage", "" + complaintAction.getResolveImage()));
                                ApiRequestTask task = new ApiRequestTask(ComplaintDetails.this, ComplaintDetails.this, "api/PetrolPumpComplaint/ComplaintAction", 3, getString(R.string.loading_data), params);
                                task.execute("api/PetrolPumpComplaint/ComplaintAction");
                            } else
                                Toast.makeText(ComplaintDetails.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Only the label changes here. populateDetails picks the shop address over the
                // petrol pump address using the same Role test.
                binding.tvAddressLabel.setText("Address of Shop");
                if (AppUtils.isNetworkConnected(ComplaintDetails.this)) {
                    ArrayList params = new ArrayList<>(1);
                    params.add(new BasicNameValuePair("complaintID", "" + complaintID));
                    ApiRequestTask task = new ApiRequestTask(this, ComplaintDetails.this, "api/WeightMeasureComplaint/ComplaintDetail", 3, getString(R.string.loading_data), params);
                    task.execute("api/WeightMeasureComplaint/ComplaintDetail");
                } else
                    Toast.makeText(ComplaintDetails.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                // Repeats the petrol pump submit logic, but posts to the WeightMeasureComplaint
                // action endpoint, so changes to validation must be made in both listeners.
                binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.etRemarks.getText().toString().isEmpty())
                            Toast.makeText(activity, "Kindly Enter Remarks", Toast.LENGTH_SHORT).show();
                        else if (actionType == DEFAULT_ACTION)
                            Toast.makeText(activity, "Kindly select Action Type", Toast.LENGTH_SHORT).show();
                        else if (otherActionSelected && binding.etOtherAction.getText().toString().isEmpty())
                            Toast.makeText(activity, "Kindly Enter Other Action", Toast.LENGTH_SHORT).show();
                        else if (resolveImagePath == null || resolveImagePath.equalsIgnoreCase(""))
                            Toast.makeText(activity, "Upload Image", Toast.LENGTH_SHORT).show();
                        else {
                            complaintAction = new PostComplaintAction();
                            complaintAction.setComplaintID(complaintID);
                            complaintAction.setId(PrefsHelper.getValue(activity, getString(R.string.id)));
                            complaintAction.setRemarks(binding.etRemarks.getText().toString().trim());
                            complaintAction.setActionTaken(actionType);
                            complaintAction.setActionOther(binding.etOtherAction.getText().toString().trim());
                            if (resolveImagePath != null && !resolveImagePath.equalsIgnoreCase(""))
                                complaintAction.setResolveImage(resolveImagePath);
                            complaintAction.toString();
                            if (AppUtils.isNetworkConnected(ComplaintDetails.this)) {
                                ArrayList params = new ArrayList<>(6);
                                params.add(new BasicNameValuePair("complaintID", "" + complaintAction.getComplaintID()));
                                params.add(new BasicNameValuePair("ID", "" + complaintAction.getId()));
                                params.add(new BasicNameValuePair("ActionTaken", "" + complaintAction.getActionTaken()));
                                params.add(new BasicNameValuePair("ActionOther", "" + complaintAction.getActionOther()));
                                params.add(new BasicNameValuePair("Remarks", "" + complaintAction.getRemarks()));
                                params.add(new BasicNameValuePair("ResolveImage", "" + complaintAction.getResolveImage()));
                                ApiRequestTask task = new ApiRequestTask(ComplaintDetails.this, ComplaintDetails.this, "api/WeightMeasureComplaint/ComplaintAction", 3, getString(R.string.loading_data), params);
                                task.execute("api/WeightMeasureComplaint/ComplaintAction");
                            } else
                                Toast.makeText(ComplaintDetails.this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();

                        }
                    }
                });
            }
        } else
            Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();

        // Opens the map only when details have loaded and both coordinates are non-null and
        // non-empty. Otherwise the tap is ignored without any message.
        binding.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (complaintDetails != null && complaintDetails.getLat() != null && !complaintDetails.getLat().equalsIgnoreCase("") && complaintDetails.getLong() != null && !complaintDetails.getLong().equalsIgnoreCase("")) {
                    Intent i = new Intent(activity, MapsLocationActivity.class);
                    i.putExtra("title", "" + getString(R.string.inspection_location));
                    i.putExtra("name", "" + getString(R.string.inspection_location));
                    i.putExtra("lat", "" + complaintDetails.getLat());
                    // The longitude is passed under the key "log", not "long", so the map screen
                    // must read that key.
                    i.putExtra("log", "" + complaintDetails.getLong());
                    startActivity(i);
                }
            }
        });

        // Before API 23, permissions are granted at install, so the menu opens at once. From API
        // 23, the menu opens only if the runtime permissions are already held. Otherwise it waits
        // for onRequestPermissionsResult with code 123.
        binding.btnUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT < 23) {
                    registerForContextMenu(binding.btnUploadImage);
                    openContextMenu(binding.btnUploadImage);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Checks only WRITE_EXTERNAL_STORAGE and CAMERA, but the request below also
                    // asks for READ_EXTERNAL_STORAGE.
                    if ((checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 123);
                    } else {
                        registerForContextMenu(binding.btnUploadImage);
                        openContextMenu(binding.btnUploadImage);
                    }
                } else {
                    // From API 33 (TIRAMISU), image reads use READ_MEDIA_IMAGES instead of the
                    // storage permissions.
                    if ((checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) || (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                        requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA}, 123);
                    } else {
                        registerForContextMenu(binding.btnUploadImage);
                        openContextMenu(binding.btnUploadImage);
                    }
                }
            }
        });

        // The four fixed boxes and "other" act as a single choice. Unticking the others fires
        // their own listeners with false, and those set actionType to 0. So actionType must be
        // assigned after the unticking, or it would be reset. For example, ticking box 2 while box
        // 4 is ticked sets 0 through box 4's listener and then 2.
        binding.cbAction1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Sets the box to the state it already has. CompoundButton notifies its
                    // listener only when the state changes, so this does not fire the listener
                    // again.
                    binding.cbAction1.setChecked(isChecked);
                    binding.cbAction2.setChecked(false);
                    binding.cbAction3.setChecked(false);
                    binding.cbAction4.setChecked(false);
                    binding.cbActionOther.setChecked(false);
                    // Unticking this box by hand leaves no action chosen, so submit asks for an
                    // action type again.
                    actionType = 1;
                } else
                    actionType = 0;
            }
        });


        // Same single-choice pattern as box 1, with value 2.
        binding.cbAction2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.cbAction2.setChecked(isChecked);
                    binding.cbAction1.setChecked(false);
                    binding.cbAction3.setChecked(false);
                    binding.cbAction4.setChecked(false);
                    binding.cbActionOther.setChecked(false);

                    actionType = 2;
                } else
                    actionType = 0;
            }
        });

        binding.cbAction3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.cbAction3.setChecked(isChecked);
                    binding.cbAction2.setChecked(false);
                    binding.cbAction1.setChecked(false);
                    binding.cbAction4.setChecked(false);
                    binding.cbActionOther.setChecked(false);

                    actionType = 3;
                } else
                    actionType = 0;
            }
        });

        binding.cbAction4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.cbAction4.setChecked(isChecked);
                    binding.cbAction2.setChecked(false);
                    binding.cbAction3.setChecked(false);
                    binding.cbAction1.setChecked(false);
                    binding.cbActionOther.setChecked(false);

                    actionType = 4;
                } else
                    actionType = 0;
            }
        });

        // Besides setting value 5, this box shows the free-text field and makes it required.
        // Unticking it, whether by hand or because another box was ticked, hides the field and
        // clears otherActionSelected.
        binding.cbActionOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    otherActionSelected = true;
                    binding.cbActionOther.setChecked(isChecked);
                    binding.cbAction2.setChecked(false);
                    binding.cbAction3.setChecked(false);
                    binding.cbAction4.setChecked(false);
                    binding.cbAction1.setChecked(false);
                    actionType = 5;
                    binding.etOtherAction.setVisibility(View.VISIBLE);
                } else {
                    // This also runs when another box is ticked and unticks "other". That box then
                    // sets its own value afterwards, so the 0 here does not last.
                    actionType = DEFAULT_ACTION;
                    otherActionSelected = false;
                    binding.etOtherAction.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Fills the read-only fields from a parsed response. When the status is "Resolved", it locks
     * the remarks and shows the stored resolve image. It also ticks and disables the action box
     * that matches actionTaken.
     */
    public final void populateDetails(ComplaintsDetails details) {
        details.toString();
        binding.tvComplaintCode.setText(details.getCode());
        binding.tvDate.setText(details.getDate());
        binding.tvStatus.setText(details.getStatus());
        binding.tvDistrict.setText(details.getDistrictname());
        binding.tvTehsil.setText(details.getTehsil());
        binding.tvComplaintType.setText(details.getComplaintType());
        // Reads the Role extra again instead of storing it, so the intent must still carry "Role"
        // when the response arrives.
        if (getIntent().getStringExtra("Role").equalsIgnoreCase("0"))
            binding.tvAddress.setText(details.getPetrolPumpAddress());
        else
            binding.tvAddress.setText(details.getShopAddress());
        binding.tvComplaintDetails.setText(details.getComplaintDetailes());
        // dontAnimate turns off Glide's transition, so the complaint photo appears without a fade.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(activity).load(details.getImage()).dontAnimate();
        requestBuilder.into(binding.ivComplaintImage);

        // Objects.equals treats a null status safely, and the match is case-sensitive, so only the
        // exact text "Resolved" hides the submit and upload controls.
        if (Objects.equals(details.getStatus(), "Resolved")) {
            binding.etRemarks.setText(details.getRemarks());
            binding.etRemarks.setEnabled(false);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.layoutUploadImage.setVisibility(View.GONE);
            // A null resolve image hides the view. A non-null one is handed to Glide, even if it
            // is an empty string.
            if (details.getResolveImage() != null) {
                binding.ivResolveImage.setVisibility(View.VISIBLE);
                RequestBuilder requestResolveImage = (RequestBuilder) Glide.with(activity).load(details.getResolveImage()).dontAnimate();
                requestResolveImage.into(binding.ivResolveImage);
            } else {
                binding.ivResolveImage.setVisibility(View.GONE);
            }
        }
        // Runs whatever the status is: any actionTaken from 1 to 5 locks all five boxes. Calling
        // setChecked(true) fires that box's listener, which also sets actionType to the stored
        // value.
        if (details.getActionTaken() == 1) {
            binding.cbAction1.setChecked(true);
            binding.cbAction1.setEnabled(false);
            binding.cbAction2.setEnabled(false);
            binding.cbAction3.setEnabled(false);
            binding.cbAction4.setEnabled(false);
            binding.cbActionOther.setEnabled(false);
        } else if (details.getActionTaken() == 2) {
            binding.cbAction2.setChecked(true);
            binding.cbAction1.setEnabled(false);
            binding.cbAction2.setEnabled(false);
            binding.cbAction3.setEnabled(false);
            binding.cbAction4.setEnabled(false);
            binding.cbActionOther.setEnabled(false);
        } else if (details.getActionTaken() == 3) {
            binding.cbAction3.setChecked(true);
            binding.cbAction1.setEnabled(false);
            binding.cbAction2.setEnabled(false);
            binding.cbAction3.setEnabled(false);
            binding.cbAction4.setEnabled(false);
            binding.cbActionOther.setEnabled(false);
        } else if (details.getActionTaken() == 4) {
            binding.cbAction4.setChecked(true);
            binding.cbAction1.setEnabled(false);
            binding.cbAction2.setEnabled(false);
            binding.cbAction3.setEnabled(false);
            binding.cbAction4.setEnabled(false);
            binding.cbActionOther.setEnabled(false);
        } else if (details.getActionTaken() == 5) {
            // Ticking "other" here fires its listener, which already shows the text field. The
            // explicit setVisibility and setText then fill the field with the stored text and lock
            // it.
            binding.cbActionOther.setChecked(true);
            binding.cbAction1.setEnabled(false);
            binding.cbAction2.setEnabled(false);
            binding.cbAction3.setEnabled(false);
            binding.cbAction4.setEnabled(false);
            binding.cbActionOther.setEnabled(false);
            binding.etOtherAction.setVisibility(View.VISIBLE);
            binding.etOtherAction.setText(details.getActionOther());
            binding.etOtherAction.setEnabled(false);
        }
    }

    /**
     * The menu built in onCreateContextMenu offers ids 1 and 3. Id 1 starts the camera with
     * request code 100. Id 3 matches no case and only reaches the superclass. Case 2 starts the
     * gallery picker with request code 300.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                //CAMERA
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Creates the storage directory first, so the camera app has somewhere to write
                // the file.
                File mediaStorageDir = FileStorage.getMediaStorageDir(this);
                if (!mediaStorageDir.exists())
                    mediaStorageDir.mkdirs();
                File image = new File(FileStorage.getImageFilePath(this));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), image);
                } else {
                    imageUri = Uri.fromFile(image);
                }
                intent.putExtra("return-data", true);
                // With EXTRA_OUTPUT set, the photo is written to imageUri rather than returned in
                // the result Intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                AppUtils.enableStrictMode();
                startActivityForResult(intent, 100);
                break;
            case 2:
                // Asks for any app that can pick images from external media storage.
                Intent galleryPhotoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                galleryPhotoPickerIntent.setType("image/*");
                PackageManager pm = getPackageManager();
                List<ResolveInfo> activities = pm.queryIntentActivities(galleryPhotoPickerIntent, 0);
                // Picks the first installed app whose package name contains one of three gallery
                // names, and stops at that match. If none matches, the intent stays implicit and
                // the system resolves it.
                for (int i = 0; i < activities.size(); i++) {
                    ActivityInfo ai = activities.get(i).activityInfo;
                    if (ai.packageName.contains("com.google.android.gallery") || ai.packageName.contains("com.htc.album") || ai.packageName.contains("android.gallery3d")) {
                        galleryPhotoPickerIntent.setClassName(ai.packageName, ai.name);
                        break;
                    }
                }

                startActivityForResult(galleryPhotoPickerIntent, 300);
                break;
        }
        // Returns the superclass result for every item, including the ones handled above.
        return super.onContextItemSelected(item);
    }

    /**
     * Handles only code 123, the code used by the upload button. Success reopens the image menu,
     * and any refusal shows an alert and finishes the screen.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // Any permission in this map that was not part of the request keeps its pre-filled
            // GRANTED value. For example, on API 33 the request covers only READ_MEDIA_IMAGES and
            // CAMERA, so the two storage entries stay GRANTED and only CAMERA decides the outcome
            // among the three checked keys.
            HashMap<String, Integer> perms = new HashMap<>();
            // Initialize the map with the checked permissions
            perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Fill with actual results from user
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);
            // Check for permissions
            if (perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // All Permissions Granted
                registerForContextMenu(binding.btnUploadImage);
                openContextMenu(binding.btnUploadImage);
            } else {
                // Permission Denied
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, true);
            }
        }

    }

    /**
     * Shows nothing for a null or empty message.
     */
    public final void showMessage(Context context, String message) {
        if (message != null && !message.equalsIgnoreCase(""))
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the resolve image view and stores the string returned by AppUtils.loadImageIntoView.
     * Submit needs that string to be non-empty.
     */
    public final void loadResolveImage() {
        binding.ivResolveImage.setVisibility(View.VISIBLE);
        resolveImagePath = AppUtils.loadImageIntoView(this, imageUri, binding.ivResolveImage);
    }

    /**
     * Both accepted paths end in loadResolveImage. Any cancel, failure, null data or other request
     * code returns early, so the previous imageUri and resolveImagePath stay as they were.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Nothing more is needed on success, because the camera already wrote to imageUri
            // before this point.
            if (resultCode == RESULT_OK) {
            } else {
                if (resultCode == RESULT_CANCELED)
                    showMessage(this, getString(R.string.cancelled_image_capture));
                else
                    showMessage(this, getString(R.string.failed_image_capture));
                return;
            }
        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // Get the Image from data
                Uri selectedImage = data.getData();
                // Asks the content resolver for the DATA column, which holds a file system path
                // for images stored in MediaStore.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // The path is read only when the column exists and the cursor has a row. Otherwise
                // the value stays null.
                String imgDecodableString = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;
                // With a path, imageUri is a Uri parsed from the bare path string, with no scheme.
                // Without one, it falls back to the Uri the picker returned.
                imageUri = imgDecodableString == null ? selectedImage : Uri.parse(new File(imgDecodableString).toString());
                cursor.close();
            } else {
                return;
            }
        } else
            return;
        // Reached only after a successful camera or gallery result.
        loadResolveImage();
    }

    /**
     * The ids here must match the cases in onContextItemSelected. Only id 1 has a matching case.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 3, 0, "Cancel");

    }

    /**
     * Every outcome except a successful detail load ends in a non-cancelable alert that finishes
     * the screen. That covers both action results, all server errors, and parse errors.
     */
    @Override
    public final void onServerResponse(String result, String api) {
        String message;
        // Success depends on the status flag of the parsed wrapper. A null wrapper means the
        // result could not be read and goes to the last branch.
        ServerResponse response = AppState.parseServerResponse(result);
        if (response != null && response.getStatus()) {
            // Paths are compared ignoring case, and an api that matches none of the four leaves
            // the success branch doing nothing.
            if ("api/PetrolPumpComplaint/ComplaintDetail".equalsIgnoreCase(api)) {
                try {
                    JsonConverter parser = new JsonConverter();
                    // Parses the whole raw result into ComplaintsDetails, not a nested field of
                    // the wrapper. Any parse or UI error goes to the catch and closes the screen
                    // with the exception message.
                    complaintDetails = parser.fromJson(result, ComplaintsDetails.class);
                    populateDetails(complaintDetails);
                } catch (Exception ex) {
                    message = ex.getMessage();
                    AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
                }
            } else if ("api/WeightMeasureComplaint/ComplaintDetail".equalsIgnoreCase(api)) {
                try {
                    JsonConverter parser = new JsonConverter();
                    complaintDetails = parser.fromJson(result, ComplaintsDetails.class);
                    populateDetails(complaintDetails);
                } catch (Exception ex) {
                    message = ex.getMessage();
                    AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
                }
            } else if ("api/PetrolPumpComplaint/ComplaintAction".equalsIgnoreCase(api)) {
                try {
                    // Shows the server's message and closes the screen. The catch handles a null
                    // message, whose toString would throw.
                    message = response.getMessage().toString();
                    AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
                } catch (Exception ex) {
                    message = ex.getMessage();
                    AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
                }
            } else if ("api/WeightMeasureComplaint/ComplaintAction".equalsIgnoreCase(api)) {
                try {
                    message = response.getMessage().toString();
                    AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
                } catch (Exception ex) {
                    message = ex.getMessage();
                    AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
                }
            }
        } else if (response != null && !response.getStatus() && response.getMessage()!=null && !response.getMessage().equalsIgnoreCase("") ) {
            // Used when the server returned a failure with non-empty text.
            message = response.getMessage().toString();
            AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
        } else {
            // Used when the response could not be parsed, which falls back to the network failure
            // text, or when the failure message is null or empty, which is shown as-is.
            message = response != null ? response.getMessage() : getString(R.string.net_fail_message);
            AppUtils.showNonCancelableAlertAndFinish(activity, message, true);
        }
    }

}
