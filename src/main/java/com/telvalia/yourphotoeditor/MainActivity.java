/*
 * Runs the single photo editing screen: it shows a source image in a PhotoEditorView, opens
 * bottom-sheet pickers whose choices come back through the listener methods it implements, and
 * applies them to the shared PhotoEditor. A picked or captured image replaces three bitmaps and
 * rebuilds the filter list fragment. Filters restart from the untouched mainBitmap, while
 * stickers, text, emoji and brush strokes go to the PhotoEditor. Camera, gallery and save each go
 * ahead only after Dexter reports every requested permission granted. Their results come back
 * through onActivityResult by request code, and saving flattens the editor into one bitmap that is
 * inserted into the gallery.
 */
package com.telvalia.yourphotoeditor;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.telvalia.yourphotoeditor.Interface.AddBeardFragmentListener;
import com.telvalia.yourphotoeditor.Interface.AddCapFragmentListener;
import com.telvalia.yourphotoeditor.Interface.AddGirlHairFragmentListener;
import com.telvalia.yourphotoeditor.Interface.AddHairFragmentListener;
import com.telvalia.yourphotoeditor.Interface.AddMustacheFragmentListener;
import com.telvalia.yourphotoeditor.Interface.AddSpectsFragmentListener;
import com.telvalia.yourphotoeditor.Interface.AddTattoFragmentListener;
import com.telvalia.yourphotoeditor.Interface.AddTextFragmentListener;
import com.telvalia.yourphotoeditor.Interface.BrushFragmentListener;
import com.telvalia.yourphotoeditor.Interface.EmojiFragmentListener;
import com.telvalia.yourphotoeditor.Interface.FiltersListFragmentListener;
import com.telvalia.yourphotoeditor.Utils.BitmapUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.yalantis.ucrop.UCrop;
import com.zomato.photofilters.imageprocessors.Filter;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Implements every picker listener itself, so each picker fragment is given MainActivity.this and
 * reports its selection straight back to the matching method below.
 */
public class MainActivity extends AppCompatActivity implements FiltersListFragmentListener, BrushFragmentListener,
                                                               EmojiFragmentListener,AddTextFragmentListener,AddHairFragmentListener,AddMustacheFragmentListener,AddBeardFragmentListener,AddSpectsFragmentListener,AddGirlHairFragmentListener,AddTattoFragmentListener,AddCapFragmentListener{


    /**
     * Banner ad that onCreate loads once and never reloads.
     */
    private AdView secondAdView;
    /**
     * Loaded on demand by the filter, emoji, hair and beard buttons; its listener shows it as soon
     * as a load finishes.
     */
    InterstitialAd facebookInterstitial;
    /**
     * Loaded once in onCreate and shown only from the beard button, and only when isLoaded reports
     * true.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    static{
        // The photofilters Filter processing used in onFilterSelected runs in native code from
        // this library, so it has to be loaded before any filter is applied.
        System.loadLibrary("NativeImageProcessor");
    }
    PhotoEditorView photoEditorView;
    PhotoEditor photoEditor;

    ImageView backButton ;

    CoordinatorLayout coordinatorLayout;

    /**
     * Untouched source of the current image; each filter starts from a copy of it, and it is
     * handed to the filter list fragment.
     */
    Bitmap mainBitmap;
    /**
     * Working copies of mainBitmap: filterBitmap is the one a filter is applied to, and undoBitmap
     * is copied from it after each filter.
     */
    Bitmap filterBitmap, undoBitmap;
    /**
     * Stays null until a gallery or camera result builds it around the new image; while it is null
     * the filter button builds a throwaway fragment instead.
     */
    FiltersListFragment filtersFragment;

    CardView filterListButton, brushButton, emojiButton, addTextButton, cropButton, hairButton,girlHairButton,mustacheButton,beardButton,spectsButton,tattooButton,capButton;

    /**
     * Uri of the last gallery pick, or of the MediaStore row made for a camera capture; the crop
     * button and the camera result read it, and onSaveInstanceState keeps it across recreation.
     */
    Uri imageUri;
    FloatingActionMenu floatingMenu;
    FloatingActionButton floatingCameraButton, floatingGalleryButton;




    /**
     * Sets the bundled asset as the starting image, using the size values passed to BitmapUtils;
     * it runs last in onCreate because it needs photoEditorView to be already found.
     */
    private void loadMainImage()
    {
        mainBitmap = BitmapUtils.getBitmapFromAssets(this, "main_image.jpg",300,300);
        /**
         * 2 copy of bitmap to store main image,
         * and filtered image for applying all effects with filtered image
         * when user changed filter
         * first effect apply with filtered image
         */
        filterBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        undoBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        photoEditorView.getSource().setImageBitmap(mainBitmap);
    }

    /**
     * Used for UCrop.RESULT_ERROR: a non-null error in the result Intent gives one message, and an
     * absent error gives the other.
     */
    private void showCropError(Intent data)
    {
        final Throwable cropError = UCrop.getError(data);
        String message;

        if(cropError != null) message = "Please Select Image";
        else                  message = "Unexpected Error";
        Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    private void startCrop(@NonNull Uri uri){
        // Each crop writes to a new random-named JPEG in the app cache dir, so an earlier crop
        // output is never overwritten; UCrop reports back through onActivityResult with
        // UCrop.REQUEST_CROP.
        String destinationFileName = UUID.randomUUID().toString()+".jpg";

        // The input is the image at imageUri as picked or captured, so filters and overlays shown
        // on screen are not part of what gets cropped.
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName))).start(MainActivity.this);
    }

    /**
     * Asks for camera and storage permissions, then starts a capture with request code 102 that
     * writes into a new MediaStore row.
     */
    private void captureFromCamera(){
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // An empty gallery row is created first so the camera writes the photo
                            // into it; the 102 result later reads it back through imageUri, and a
                            // cancelled capture deletes it.
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, "New Picture");
                            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
                            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, 102);
                        } else {
                            Toast.makeText(MainActivity.this, "permission denied", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token goes on with the permission request instead of
                        // showing a custom rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Shows the cropped file, then reads the bitmap back out of the ImageView's drawable and
     * copies it to a mutable ARGB_8888 bitmap; the cast relies on setImageURI having produced a
     * BitmapDrawable.
     */
    private void handleCropResult(Intent data) {
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            photoEditorView.getSource().setImageURI(resultUri);
            mainBitmap = ((BitmapDrawable)photoEditorView.getSource().getDrawable()).getBitmap()
                    .copy(Bitmap.Config.ARGB_8888, true);
            // After these two assignments all three fields refer to one bitmap object rather than
            // to separate copies; onFilterSelected still copies mainBitmap before filtering it.
            filterBitmap = mainBitmap;
            undoBitmap = filterBitmap;
        } else {
            Toast.makeText(MainActivity.this, "Cannot retrieve crop image", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Launches any app that can view images on the path returned by the gallery insert, parsed as
     * a Uri.
     */
    private void openInViewer(String saveFilePath) {
        // Open saved pic in image viewer
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(saveFilePath), "image/*");
        startActivity(intent);
    }
    /**
     * Asks for storage permissions, then opens an ACTION_PICK for images with request code 101;
     * the chosen Uri comes back in the result Intent, not through imageUri.
     */
    private void pickFromGallery() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, 101);
                        } else {
                            Toast.makeText(MainActivity.this, "permission denied", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
    /**
     * Once both storage permissions are granted, flattens the editor and its layers into one
     * bitmap and inserts it into the gallery, reporting the outcome in a Snackbar.
     */
    private void saveImage()
    {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener(){
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                                photoEditor.saveAsBitmap(new OnSaveBitmap() {
                                        @Override
                                        public void onBitmapReady(Bitmap bitmap) {
                                            // The flattened bitmap replaces the source image, so
                                            // the screen matches what is being saved.
                                            photoEditorView.getSource().setImageBitmap(bitmap);
                                        // The title is the current time in milliseconds plus a
                                        // suffix, e.g. 1234567890123_profile.jpg, so saves made at
                                        // different moments get distinct names; the description is
                                        // null.
                                        final String savedPath = BitmapUtils.insertImage(
                                        getContentResolver(),
                                        bitmap,
                                        System.currentTimeMillis() + "_profile.jpg",
                                        null);

                                        // TextUtils.isEmpty counts null as empty, so both a null
                                        // and an empty path from insertImage take the error
                                        // branch.
                                        if (!TextUtils.isEmpty(savedPath)) {
                                                // The OPEN action reuses savedPath, which the
                                                // anonymous listener can capture only because it is
                                                // final.
                                                Snackbar snackbar = Snackbar.make(coordinatorLayout, "image saved to gallery", Snackbar.LENGTH_LONG)
                                                .setAction("OPEN", new View.OnClickListener() {
                                                         @Override
                                                        public void onClick(View v) {
                                                        openInViewer(savedPath);
                                                         }

                                                            });
                                                snackbar.show();
                                            } else {
                                                Snackbar snackbar = Snackbar.make(coordinatorLayout, "unable to save image", Snackbar.LENGTH_LONG);
                                                snackbar.show();
                                            }
                                        }

                                        // Called by PhotoEditor when flattening fails; no gallery
                                        // insert is attempted in that case.
                                        public void onFailure(Exception e) {
                                            Snackbar.make(coordinatorLayout, "unable to save image", Snackbar.LENGTH_LONG).show();
                                        }
                                    });

                        } else {
                        Toast.makeText(MainActivity.this, "permission denied", Toast.LENGTH_SHORT).show();
                        }
                     }
                    @Override
                     public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
                }

    @Override
    public void onBrushSizeChanged(float size) {

        // Takes effect on strokes drawn after the change.
        photoEditor.setBrushSize(size);
    }

    @Override
    public void onTattooSelected(int resource) {
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),resource);
        photoEditor.addImage(bitmap);
    }

    @Override
    public void onFilterSelected(Filter filter) {
        // need to copy bitmap
        filterBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        photoEditorView.getSource().setImageBitmap(filter.processFilter(filterBitmap));
        // undoBitmap is copied from filterBitmap only after processFilter has run on it.
        undoBitmap = filterBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public void onTextAdded(String text) {
        // A default TextStyleBuilder gives text with the library's default styling;
        // onTextAddedWithColor below passes a colour instead.
        photoEditor.addText(text, new TextStyleBuilder());
    }

    @Override
    public void onTextAddedWithColor(String text, int color) {
        photoEditor.addText(text, color);
    }

    @Override
    public void onBrushToggled(boolean isEraser) {
        // true switches the editor to its eraser; false puts it back into brush drawing mode.
        if(isEraser){
            photoEditor.brushEraser();
        } else {
            photoEditor.setBrushDrawingMode(true);
        }
    }

    @Override
    public void onBeardSelected(int resource) {
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),resource);
        photoEditor.addImage(bitmap);
    }
    @Override
    public void onSpectsSelected(int resource) {
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),resource);
        photoEditor.addImage(bitmap);
    }

    @Override
    public void onBrushColorChanged(int color) {
        // Like the size, the colour applies to strokes drawn after the change.
        photoEditor.setBrushColor(color);
    }

    @Override
    public void onMustacheSelected(int resource) {
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),resource);
        photoEditor.addImage(bitmap);
    }

    @Override
    public void onEmojiSelected(String emoji) {

        photoEditor.addEmoji(emoji);

    }
    @Override
    public void onHairSelected(int resource) {
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),resource);
        photoEditor.addImage(bitmap);
    }

    @Override
    public void onGirlHairSelected(int resource) {
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),resource);
        photoEditor.addImage(bitmap);
    }

    @Override
    public void onCapSelected(int resource) {
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),resource);
        photoEditor.addImage(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (resultCode == RESULT_OK)
        {
            if (requestCode == 101) {


                // For 101, data.getData() holds the picked image, which is decoded using the 800
                // by 800 values and then kept in imageUri for cropping.
                Bitmap bitmap = BitmapUtils.getBitmapFromGallery(MainActivity.this, data.getData(), 800, 800);
                imageUri= data.getData();
                // The previous bitmaps are recycled before the fields are reassigned; then three
                // independent mutable copies are made from the decoded bitmap, which is recycled
                // once it has been copied.
                mainBitmap.recycle();
                undoBitmap.recycle();
                filterBitmap.recycle();
                mainBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                undoBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
                filterBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
                photoEditorView.getSource().setImageBitmap(mainBitmap);
                bitmap.recycle();
                // The filter fragment is rebuilt for the new mainBitmap and wired to this
                // activity, so the next filter button press opens it instead of a throwaway one.
                filtersFragment = FiltersListFragment.newInstance(mainBitmap);
                filtersFragment.setListener(this);
            }
            // With EXTRA_OUTPUT set, the camera returns the photo in the MediaStore row rather
            // than in data, so it is read from imageUri, which onCreate may have restored after
            // recreation.
            if (requestCode==102) {


                Bitmap bitmap = BitmapUtils.getBitmapFromGallery(MainActivity.this, imageUri, 800, 800);

                mainBitmap.recycle();
                undoBitmap.recycle();
                filterBitmap.recycle();

                mainBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                undoBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
                filterBitmap = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
                photoEditorView.getSource().setImageBitmap(mainBitmap);

                bitmap.recycle();
                filtersFragment = FiltersListFragment.newInstance(mainBitmap);
                filtersFragment.setListener(this);
            }



            else if (requestCode == UCrop.REQUEST_CROP) {
                // Reached only for UCrop.REQUEST_CROP, because this else-if belongs to the 102
                // check above.
                handleCropResult(data);
            }
        }
        else if (resultCode == UCrop.RESULT_ERROR) {
            showCropError(data);
        }
        else if (requestCode == 102 && imageUri != null) {
            // The camera was cancelled: the empty gallery row made for it goes.
            getContentResolver().delete(imageUri, null, null);
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A camera capture still in progress when the activity was recreated reads its row from here.
        if (savedInstanceState != null) imageUri = savedInstanceState.getParcelable("imageUri");

        // AdMob is initialised with the app id before the interstitial and the banner are created
        // and loaded.
        MobileAds.initialize(this, getResources().getString(R.string.application_id));
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.initialize_ad));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        facebookInterstitial = new InterstitialAd (this, this.getResources().getString(R.string.fb_iterstitial));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("tag","Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("tag","Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("tag","Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d("tag","Interstitial ad is loaded and ready to be displayed!");
                // Showing the ad inside onAdLoaded means each loadAd call on this interstitial
                // ends in display once its load succeeds.
                facebookInterstitial.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged callback
                Log.d("tag", "Interstitial ad impression logged!");
            }
        };
        facebookInterstitial.setAdListener(adListener);


        secondAdView = findViewById(R.id.adview_second);
        secondAdView.loadAd(new AdRequest.Builder().build());


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        photoEditorView = findViewById(R.id.preview);
        // Text added later can be resized by pinching, and emoji are drawn with the typeface read
        // from the bundled font asset.
        photoEditor = new PhotoEditor.Builder(this, photoEditorView)
                .setPinchTextScalable(true)
                .setDefaultEmojiTypeface(Typeface.createFromAsset(getAssets(),"emojione-android.ttf"))
                .build();

        coordinatorLayout = findViewById(R.id.coordinator);
        filterListButton = findViewById(R.id.btn_filter_list);
        brushButton = findViewById(R.id.btn_brush);
        emojiButton = findViewById(R.id.btn_emoji);
        addTextButton = findViewById(R.id.btn_add_text);
        cropButton  = findViewById(R.id.btn_crop);
        girlHairButton= findViewById(R.id.btn_girlhair);
        hairButton  = findViewById(R.id.btn_hair);
        mustacheButton= findViewById(R.id.btn_mustache);
        beardButton= findViewById(R.id.btn_beard);
        spectsButton= findViewById(R.id.btn_spects);
        tattooButton= findViewById(R.id.btn_tatoo);
        capButton= findViewById(R.id.btn_Cap);

        backButton= findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts StartActivity and finishes this one, so pressing back from there does not
                // return to this editor.
                Intent intent=new Intent(MainActivity.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        });

        floatingMenu= findViewById(R.id.img_floating_menu);
        floatingCameraButton= findViewById(R.id.floating_camera);
        floatingGalleryButton= findViewById(R.id.floating_gallery);




        // Each button is wrapped so that it stays unclickable for 1000 ms after a tap, and a
        // second tap within that time is ignored.
        floatingCameraButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                captureFromCamera();
                // The floating menu is closed with animation after each choice.
                floatingMenu.close(true);

            }
        },1000));


        floatingGalleryButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
                floatingMenu.close(true);
            }
        },1000));




        filterListButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Once an image has been picked or captured, the stored fragment built for that
                // image is reused.
                if(filtersFragment != null)
                {
                    filtersFragment.show(getSupportFragmentManager(), filtersFragment.getTag());
                }

                else
                {
                    // This local variable shadows the field, so the field stays null and each
                    // press before any image is picked builds a new fragment that has no bitmap.
                    FiltersListFragment filtersFragment = FiltersListFragment.newInstance(null);
                    filtersFragment.setListener(MainActivity.this);
                    filtersFragment.show(getSupportFragmentManager(), filtersFragment.getTag());

                }
                facebookInterstitial.loadAd();
            }
        },1000));

        brushButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Drawing mode is switched on before the brush sheet opens, so strokes work with
                // the current size and colour straight away.
                photoEditor.setBrushDrawingMode(true);

                // getInstance returns a shared fragment, so setListener is called again before
                // every show to point it at this activity.
                final BrushFragment brushFragment = BrushFragment.getInstance();
                brushFragment.setListener(MainActivity.this);
                brushFragment.show(getSupportFragmentManager(), brushFragment.getTag());

            }
        },1000));

        emojiButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final EmojiFragment emojiFragment = EmojiFragment.getInstance();
                emojiFragment.setListener(MainActivity.this);
                emojiFragment.show(getSupportFragmentManager(), emojiFragment.getTag());
                facebookInterstitial.loadAd();
            }
        },1000));

        addTextButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddTextFragment addTextFragment = AddTextFragment.getInstance();
                addTextFragment.setListener(MainActivity.this);
                addTextFragment.show(getSupportFragmentManager(), addTextFragment.getTag());
            }
        },1000));

        cropButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses imageUri, which is set only by a gallery pick, a camera capture or a
                // restored state.
                startCrop(imageUri);
            }
        },1000));

        girlHairButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GirlHairFragment girlHairFragment= GirlHairFragment.getInstance();
                girlHairFragment.setListener(MainActivity.this);
                girlHairFragment.show(getSupportFragmentManager(),girlHairFragment.getTag());


            }
        },1000));
        hairButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HairFragment hairFragment=HairFragment.getInstance();
                hairFragment.setListener(MainActivity.this);
                hairFragment.show(getSupportFragmentManager(),hairFragment.getTag());
                facebookInterstitial.loadAd();
            }
        },1000));
        mustacheButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MustacheFragment mustacheFragment= MustacheFragment.getInstance();
                mustacheFragment.setListener(MainActivity.this);
                mustacheFragment.show(getSupportFragmentManager(),mustacheFragment.getTag());

            }
        },1000));
        beardButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An AdMob interstitial loaded in onCreate is shown here when ready; otherwise a
                // Facebook load is started, which shows once it finishes.
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else {
                    facebookInterstitial.loadAd();
                }
                BeardFragment beardFragment=BeardFragment.getInstance();
                beardFragment.setListener(MainActivity.this);
                beardFragment.show(getSupportFragmentManager(),beardFragment.getTag());

            }
        },1000));
        spectsButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpectsFragment spectsFragment= SpectsFragment.getInstance();
                spectsFragment.setListener(MainActivity.this);
                spectsFragment.show(getSupportFragmentManager(),spectsFragment.getTag());
            }
        },1000));

        tattooButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tatto_Fragment tatto_fragment= Tatto_Fragment.getInstance();
                tatto_fragment.setListener(MainActivity.this);
                tatto_fragment.show(getSupportFragmentManager(),tatto_fragment.getTag());
            }
        },1000));

        capButton.setOnClickListener(new OnClickRateLimitedDecoratedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cap_Fragment cap_fragment= Cap_Fragment.getInstance();
                cap_fragment.setListener(MainActivity.this);
                cap_fragment.show(getSupportFragmentManager(),cap_fragment.getTag());
            }
        },1000));

        // Fills the editor with the bundled starting image; a later gallery or camera result
        // replaces it.
        loadMainImage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a capture still in progress can find its gallery row after the activity is
        // recreated.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the save item is handled here; any other item goes to the default handling.
        if (id == R.id.action_save) {
            saveImage();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
