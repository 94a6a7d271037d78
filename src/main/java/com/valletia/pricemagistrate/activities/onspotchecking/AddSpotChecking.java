/*
 * Records an on-the-spot price check. The user picks a tehsil, an item type and an item, says
 * whether the item is available and at what rate, fills in shop details, attaches a photo, and
 * submits it all with the current coordinates. onCreate fills the tehsil spinner from
 * PriceDbHelper's stored tehsil list, and a server reply for the spot-items endpoint stores the
 * item list and fills the item-type spinner. The image button goes through runtime permissions to
 * a context menu that starts the camera or the gallery, and onActivityResult loads the picture
 * into the preview and leaves its path in imagePath. onClick checks the inputs in a fixed order
 * and posts them to api/Spot/Add_A, and a successful reply from that endpoint closes the screen.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

import androidx.appcompat.app.ActionBar;
import storage.FileStorage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.spotdashboard.SpotItemInfo;
import com.valletia.pricemagistrate.model.spotdashboard.SpotItemList;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.helpers.PriceDbHelper;
import app.ui.listeners.SpotItemSpinnerListener;
import app.ui.listeners.TehsilSelectionListener;

import callbacks.ServerResponseListener;
import state.AppState;
import com.google.gson.Gson;
import network.ApiRequestTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddSpotChecking extends BaseActivity implements View.OnClickListener, ServerResponseListener{
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.textViewDate)
    public TextView textViewDate;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.spinnerItemType)
    public Spinner spinnerItemType;
    @Bind(R.id.spinnerItems)
    public Spinner spinnerItems;
    @Bind(R.id.edtShopName)
    public EditText edtShopName;
    @Bind(R.id.txtItemRate)
    public TextView txtItemRate;
    @Bind(R.id.edtItemRate)
    public EditText edtItemRate;
    @Bind(R.id.edtShopAddress)
    public EditText edtShopAddress;
    @Bind(R.id.btnImage)
    public Button btnImage;
    @Bind(R.id.image)
    public ImageView image;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    /**
     * Set to 1 when the image button is clicked. While it is still 0, loadSelectedImage ignores
     * camera and gallery results.
     */
    public int imageRequest;
    /**
     * Holds the value returned by AppUtils.loadImageIntoView and is sent as the Image parameter.
     * Submission is refused while it is null or shorter than 100 characters.
     */
    public String imagePath = null;
    /**
     * Set before the camera starts, so the camera writes there, or parsed from the gallery file
     * path. It is read again when the result arrives.
     */
    public Uri imageUri;
    /**
     * Set only in onServerResponse, from the spot-items reply.
     */
    public SpotItemList spotItems;
  
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_spot_checking);
        // Must run after setContentView so the bound views exist, since every later use of the
        // @Bind fields depends on it.
        ButterKnife.bind(this);
        PrefsHelper.getPref(this,getString(R.string.roleid));
        // custom action bar view with home
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // custom action bar view only
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        View viewActionBar = getSupportActionBar().getCustomView();
        TextView textviewTitle = (TextView)viewActionBar.findViewById(R.id.txtTitle);
        // A failure while setting the title is swallowed, so the rest of the setup still runs.
        try{
            textviewTitle.setText(this.getString(R.string.add_On_Spot_Checking));
        }catch(Exception e){}
        Button btnBack = (Button)viewActionBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnImage.setOnClickListener(this);
        textViewDistrict.setText(PrefsHelper.getPref(this,getString(R.string.districtname)));
        // The date pattern comes from the current_date_time string resource. The date is shown
        // once at creation and is not updated afterwards.
        SimpleDateFormat sdfDate = new SimpleDateFormat(getString(R.string.current_date_time));	
        Date now = new Date();
        String strDate = sdfDate.format(now);
        textViewDate.setText(strDate);
        ArrayList<NameIdInfo> listItems = PriceDbHelper.loadAll(AddSpotChecking.this,"tehsil");
        // Any failure in this block, such as addAll throwing on a null list, is swallowed, and the
        // tehsil spinner is left without an adapter.
        try{
            ArrayList<NameIdInfo> listItems2 = new ArrayList<NameIdInfo>();
            // Prepends a hint entry with id "0", and onClick treats id "0" as no tehsil chosen.
            // For example, with two stored tehsils the adapter holds three entries, with the hint
            // at position 0.
            NameIdInfo nameIdInfo = new NameIdInfo();
            nameIdInfo.setId("0");
            nameIdInfo.setName(""+getString(R.string.select_tehsil_hint));
            listItems2.add(0, nameIdInfo);
            listItems2.addAll(listItems);
            // The listener gets the same list the adapter shows, hint included.
            spinnerTehsil.setOnItemSelectedListener(new TehsilSelectionListener(this,listItems2));
            ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(this, 
                R.layout.spinner_prompt, listItems2);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(adapter);
        }catch(Exception e){}
    }



    /**
     * Routes replies by the url they belong to. A reply counts as success only when
     * AppState.parseResponse returns non-null with status true, and successful replies for any
     * other url do nothing.
     */
    @Override
    public final void onServerResponse(String response, String url){
        ServerResponse serverResponse = AppState.parseResponse(response);
        if(serverResponse != null && serverResponse.getStatus()){
            if (url.equalsIgnoreCase("api/Spot/SpotItems_A")) {
                // The whole reply is parsed a second time, into SpotItemList. The item-type
                // spinner then gets the fixed item_type_arrays strings and a listener that holds
                // this activity.
                spotItems = new Gson().fromJson(response, SpotItemList.class);
                try{
                    spinnerItemType.setOnItemSelectedListener(new SpotItemSpinnerListener(this));
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
                        android.R.layout.simple_spinner_item, 
                        getResources().getStringArray(R.array.item_type_arrays));
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerItemType.setAdapter(adapter);
                }catch(Exception e){}
            }else if(url.equalsIgnoreCase("api/Spot/Add_A")){
                // A successful add shows the server's message and closes the screen.
                Toast.makeText(this, ""+serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }else{
            // Falls back to the network-failure text. It is replaced only when a reply was parsed,
            // its status is false and its message is non-empty, so an unparseable reply shows the
            // network text.
            String message = getString(R.string.net_fail_message);
            if(serverResponse != null && !serverResponse.getStatus()){
                if(serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")){
                    message = serverResponse.getMessage();
                }
            }
            AppUtils.showSimpleAlert(this, message);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        try{
            String message = "";
            switch(requestCode){
                case 100:{
                    // RESULT_OK relies on the camera having already written to imageUri, which was
                    // set before the launch.
                    if(resultCode == Activity.RESULT_OK){
                        loadSelectedImage();
                    }else if(resultCode == Activity.RESULT_CANCELED){
                        message = getString(R.string.cancelled_image_capture);
                        showToast(this, message);
                    }else{
                        message = getString(R.string.failed_image_capture);
                        showToast(this, message);
                    }
                }break;
                case 200:{
                    if(resultCode == Activity.RESULT_OK){
                        loadSelectedImage();
                    }else if(resultCode == Activity.RESULT_CANCELED){
                        message = getString(R.string.cancelled_video_recording);
                        showToast(this, message);
                    }else{
                        message = getString(R.string.failed_video_recording);
                        showToast(this, message);
                    }
                }break;
                case 300:{
                    // Unlike the camera, a cancelled or failed pick shows no message.
                    if(resultCode == Activity.RESULT_OK){
                        // A result with no data returns quietly.
                        if (null == intent) {
                            return;
                        }
                        Uri targetUri = intent.getData();
                        // Resolves the content Uri to a file path through the MediaStore DATA
                        // column. That path is then stored as a Uri, so loadSelectedImage reads
                        // the same field as it does after a camera shot.
                        String[] filePathColumn = { MediaStore.Images.Media.DATA };
                        Cursor cursor = getContentResolver().query(targetUri, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String fileStoragePath = cursor.getString(columnIndex);
                        File file = new File(fileStoragePath);
                        imageUri = Uri.parse(file.toString());
                        cursor.close();
                        loadSelectedImage();
                    }
                }break;
            }
        }catch(Exception e){}
    }

    public final void showToast(Context context, String message){
        // Skips null or empty text, so callers can pass a message that was never set.
        if(message != null && !message.equalsIgnoreCase("")){
            Toast.makeText(context, ""+message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void loadSelectedImage(){
        // Nothing loads unless the image button was clicked first. The returned value becomes the
        // path that submission checks and sends.
        if(imageRequest == 1){
            imagePath = AppUtils.loadImageIntoView(this, imageUri, image);
        }
    }

    /**
     * radioYes shows the rate label and field, and radioNo hides them with GONE so they take no
     * space; any other id leaves them as they are. The rate is required in onClick only while
     * radioYes is checked.
     */
    public void onRadioButtonClicked(View view){
        switch(view.getId()) {
            case R.id.radioYes:{
                txtItemRate.setVisibility(View.VISIBLE);
                edtItemRate.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.radioNo:{
                txtItemRate.setVisibility(View.GONE);
                edtItemRate.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Each click, including back, first passes the one-second guard on AppState.lastClickTime and
     * then hides the keyboard. After that the button is dispatched by id.
     */
    @Override
    public void onClick(View view){
        // ignore clicks that follow each other within a second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000L) {
                return;
            }
        // The time is recorded before any branch runs, so a rejected submission still blocks the
        // next click for a second.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AppUtils.hideKeyboard(view, this);
        if(view.getId() == R.id.btnBack){
        	finish();
    	}
        if(view.getId() == R.id.btnSubmit){
            // If checkLocationEnabled returns false, nothing more happens here. Zero or negative
            // stored coordinates show the wait message below and nothing is sent.
            if(AppUtils.checkLocationEnabled(this)){
                if (AppState.latitude > 0 && AppState.longitude > 0){
                    boolean areaRural = ((RadioButton)findViewById(R.id.radioRural)).isChecked();

                    boolean itemDisplayed = ((RadioButton)findViewById(R.id.radioDisplayed)).isChecked();

                    boolean itemAvailable = ((RadioButton)findViewById(R.id.radioYes)).isChecked();

                    // Each radio state becomes 1 when checked and 0 otherwise. For example, rural,
                    // not displayed and available gives Area=1, Displayed=0 and ItemAvailable=1.
                    int conclusionAreaId = 0;
                    if(areaRural){
                        conclusionAreaId = 1;
                    }

                    int conclusionDisplayedId = 0;
                    if(itemDisplayed){
                        conclusionDisplayedId = 1;
                    }

                    int conclusionItemAvailableId = 0;
                    if(itemAvailable){
                        conclusionItemAvailableId = 1;
                    }
                    int itemRate = 0;
                    try{
                        // Only whole numbers parse. Input such as "12.5", an empty box or text
                        // leaves itemRate at 0, which the availability check then rejects.
                        itemRate = Integer.parseInt(edtItemRate.getText().toString());
                    }catch(Exception e){}

                    String shopName = edtShopName.getText().toString();
                    String shopAddress = edtShopAddress.getText().toString();
                    String tehsilId ="";

                    try{
                        // The hint entry yields "0". A null selection makes the call throw, and
                        // tehsilId stays "".
                        tehsilId = ((NameIdInfo)spinnerTehsil.getSelectedItem()).getId();
                    }catch(Exception e){
                        
                    }

                    int itemTypeId = 0;
                    try{
                        // The spinner position, not an id, is sent as ItemType, and position 0 is
                        // rejected below.
                        itemTypeId = spinnerItemType.getSelectedItemPosition();
                    }catch(Exception e){
                        
                    }

                    int itemId = 0;
                    int actualRate = 0;
                    try{
                        // The entered rate is compared with the item's getItemPriceMax, sent as
                        // ActualRate. With no item selected the call on null throws, and both
                        // values stay 0.
                        SpotItemInfo spotItemInfo = ((SpotItemInfo)spinnerItems.getSelectedItem());
                        itemId = spotItemInfo.getItemID();
                        actualRate = spotItemInfo.getItemPriceMax();
                    }catch(Exception e){
                        
                    }

                    // Checks run in order and only the first failure is reported. For example,
                    // with a tehsil and an item chosen, radioYes checked and the rate empty, the
                    // rate message appears even if the shop name is blank too.
                    String errorMessage = "";
                    if(tehsilId == null || tehsilId.equalsIgnoreCase("") || tehsilId.equalsIgnoreCase("0")){
                        errorMessage = getString(R.string.please_select_tehsil);
                    }else if(itemId==0){
                        errorMessage = getString(R.string.please_select_item_type);
                    }else if(itemTypeId==0){
                        errorMessage = getString(R.string.please_select_item);
                    }else if((itemAvailable) && (itemRate==0)){
                        errorMessage = getString(R.string.please_enter_item_rate);
                    }else if(shopName == null || shopName.equalsIgnoreCase("")){
                        errorMessage = getString(R.string.please_enter_shop_name);
                    }else if(shopAddress.equalsIgnoreCase("")){
                        errorMessage = getString(R.string.please_enter_shop_address);
                    }else if(imagePath == null || imagePath.length() < 100){
                        errorMessage = getString(R.string.please_attach_on_spot_checking_image);
                    }
                    if(!errorMessage.equalsIgnoreCase("")){
                        Toast toast = Toast.makeText(AddSpotChecking.this,errorMessage,Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                    // Without a network only a toast is shown, and the form keeps its inputs for
                    // another try.
                    if(AppUtils.isNetworkConnected(this)){
                        String jsonUrl = "" + "api/Spot/Add_A";
                        List<NameValuePair> params = new ArrayList<NameValuePair>();
                        // id and districtid come from preferences, and every other value comes
                        // from the checks above, with numbers sent as decimal strings.
                        params.add(new BasicNameValuePair("id", PrefsHelper.getPref(this,getString(R.string.id))));
                        params.add(new BasicNameValuePair("districtid", PrefsHelper.getPref(this,getString(R.string.districtid))));
                        params.add(new BasicNameValuePair("tehsilid", tehsilId));
                        params.add(new BasicNameValuePair("ItemID", ""+itemId));
                        params.add(new BasicNameValuePair("ItemRate", ""+itemRate));
                        params.add(new BasicNameValuePair("ActualRate", ""+actualRate));
                        params.add(new BasicNameValuePair("ItemType", ""+itemTypeId));
                        params.add(new BasicNameValuePair("ShopName", ""+shopName));
                        params.add(new BasicNameValuePair("ShopAddress", ""+shopAddress));
                        params.add(new BasicNameValuePair("Area", ""+conclusionAreaId));
                        params.add(new BasicNameValuePair("Displayed", ""+conclusionDisplayedId));
                        params.add(new BasicNameValuePair("ItemAvailable", ""+conclusionItemAvailableId));
                        params.add(new BasicNameValuePair("latitude", ""+AppState.latitude));
                        params.add(new BasicNameValuePair("longitude", ""+AppState.longitude));
                        params.add(new BasicNameValuePair("Image", ""+imagePath));
                        // The Add_A endpoint string here matches the branch in onServerResponse
                        // that shows the reply and finishes.
                        new ApiRequestTask(AddSpotChecking.this,this,"api/Spot/Add_A",3,getString(R.string.submitting),params).execute(jsonUrl);
                    }else{
                        Toast.makeText(AddSpotChecking.this, ""+getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this,getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }
        }
        if(view.getId() == R.id.btnImage){
            // Set before the permission check, so a result that arrives after a permission prompt
            // and the menu is still loaded.
            imageRequest = 1;
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                // From Android 13 the check covers READ_MEDIA_IMAGES and CAMERA. Below that it
                // checks WRITE_EXTERNAL_STORAGE and CAMERA but also asks for
                // READ_EXTERNAL_STORAGE. Below Android 6 no runtime check is made and the menu
                // opens directly.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    int perm1 = checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
                    int perm2 = checkSelfPermission("android.permission.CAMERA");
                    if (perm1 != PackageManager.PERMISSION_GRANTED || perm2 != PackageManager.PERMISSION_GRANTED) {
                        // Code 123 is the one onRequestPermissionsResult matches, and the menu
                        // opens from there once access is granted.
                        requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, 123);
                    } else {
                        showContextMenu();
                    }
                }else{
                    int perm1 = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                    int perm2 = checkSelfPermission("android.permission.CAMERA");
                    if (perm1 != PackageManager.PERMISSION_GRANTED || perm2 != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 123);
                    } else showContextMenu();
                }
            }else{
                showContextMenu();
            }
        }
    }

    public final void showContextMenu(){
        // Registers btnImage before every opening, because openContextMenu shows only a menu
        // registered for that view.
        registerForContextMenu(btnImage);
        openContextMenu(btnImage);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 2, 0, "Choose from Gallery");
        menu.add(0, 3, 0, "Cancel");
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item){
        // Cancel, id 3, has no case and goes straight to the superclass call, which the other two
        // items also reach.
        switch (item.getItemId())
        {
            case 1:
            {
            	Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File imageStorageDirectory = FileStorage.getImageDirectory(this);
                // Creates the image directory first so the file paths below can be written.
                if(!imageStorageDirectory.exists()){
                    imageStorageDirectory.mkdirs();
                }
                File f = new File(FileStorage.getImageFilePath(this));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(AddSpotChecking.this, AppUtils.getFileProviderAuthority(AddSpotChecking.this), AppUtils.createImageFile(AddSpotChecking.this));
                }else{
                    imageUri = Uri.fromFile(f);
                }
                imageCaptureIntent.putExtra("return-data", true);
                // The camera writes to imageUri, which onActivityResult loads under code 100.
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                AppUtils.enableStrictMode();
                startActivityForResult(imageCaptureIntent, 100);
            }break;
            case 2:{
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Code 300 must match the gallery case in onActivityResult.
                startActivityForResult(photoPickerIntent, 300);
            }break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if(requestCode == 123){
            // permissions that were not requested count as granted
            Map<String, Integer> perms = new HashMap<String, Integer>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Results pair with permissions by index. An interrupted request returns empty arrays,
            // which leaves every default as granted.
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);
            if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) 
            {
               showContextMenu();
            } else {
                
                // Any denial shows permission_denied_message through AppUtils.showAlertAndFinish.
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }
    }
    
    
    @Override
    public final void onResume() {
        super.onResume();
        showLocationPermissionDialog();
        AppUtils.hideKeyboard(edtShopAddress,this);
    }

    @Override
    public final void onPause() {
        stopLocationUpdates();
        super.onPause();
    }

}
