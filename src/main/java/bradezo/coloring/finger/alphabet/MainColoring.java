/*
 * Runs a full-screen finger-coloring screen: it picks a banner ad network and the layout that goes
 * with it, then shows a picture chosen from one of several resource-id sets according to a saved
 * language preference. A palette of 26 colors is kept in three parallel arrays (ARGB value, plain
 * swatch bitmap, highlighted swatch bitmap), and the current slot drives a shared Paint and a
 * preview ImageView. Listener classes are built with this activity as their argument, and methods
 * such as selectColor, swapColorSlot, setupColorCells and clearOutsideFill read and write the
 * fields that onCreate initializes, so all of them depend on onCreate having finished first.
 * Static fields (appContext, pictureView, currentPictures) let loadPicture be called without an
 * instance. clearOutsideFill copies opaque-black outline pixels into a fill mask over the area a
 * stroke touched.
 */
package bradezo.coloring.finger.alphabet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMRequest;
import com.sec.android.ad.AdHubView;
import bradezo.library.WidthChecker;

/**
 * Static view and context fields are overwritten each time onCreate runs, so static helpers such
 * as loadPicture always act on the most recently created instance's views.
 */
public class MainColoring extends Activity {
    /**
     * Identifiers passed to the ad networks when loadAd builds the banner for the network selected
     * in WidthChecker.adNetwork.
     */
    public static String adHubKey = "YOUR_ADHUB_INVENTORY_ID";

    public static String admobAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String mmediaApid = "YOUR_MMEDIA_APID";
    public static String appnexusPlacementId = "YOUR_APPNEXUS_PLACEMENT_ID";
    public static boolean dialogOpen = false;
    protected int adPadding[] = new int[3], adMargin[] = new int[3];

    /* Sets the content view and creates the banner of the configured ad network. */
    public void loadAd(int adHubId, int admobId, int mmediaId) {
        // Banner size in dp, used by the ad SDKs. The tier checks below overwrite both values, so
        // these initial values matter only if an exception is thrown before the checks finish.
        int admobAdHeight = 50;
        int admobAdWidth = 480;

        try {
            // bannerHeight is in pixels and is used to size the layout that holds the banner. For
            // example, 50 dp at a density of 2.0 gives 100 px.
            bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            // The widest tier that fits is chosen. A screen that fits 728 dp gets 728x90, one that
            // fits only 480 dp gets 480x60, and anything narrower gets 320x50 with bannerHeight
            // left at 50 dp.
            if (WidthChecker.fitsScreenWidth(728, getResources())) {
                admobAdHeight = 90;
                bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
                admobAdWidth = 728;
            } else if (WidthChecker.fitsScreenWidth(480, getResources())) {
                admobAdHeight = 60;
                bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
                admobAdWidth = 480;
            } else {
                admobAdHeight = 50;
                admobAdWidth = 320;
            }

            // Each branch calls setContentView with its own layout, and the banner is attached
            // inside that layout. onCreate looks up resultView, the swatch views and the tool
            // buttons right after loadAd returns, so every layout passed in must contain those
            // ids.
            switch (WidthChecker.adNetwork) {
                case ADHUB:
					// ADHub

					setContentView(adHubId);
					adHubView = (AdHubView)findViewById(R.id.adHubView);

					LinearLayout ll = (LinearLayout)findViewById(R.id.samBookLayout);
            		// layoutParams is a static field that is shared with the other branches. Only
            		// its height is changed, so the container is exactly bannerHeight pixels tall.
            		layoutParams = ll.getLayoutParams();
					layoutParams.height = bannerHeight;

					// Only 50 and 90 have their own cases. The 60 dp tier falls to default and
					// requests the 320x50 banner, while its container is still sized to the 60 dp
					// bannerHeight.
					switch (admobAdHeight) {
					default:
					case 50:
						adHubView.a(this, adHubKey, com.sec.android.ad.b.d.BANNER_320x50);
						break;
					case 90:
						adHubView.a(this, adHubKey, com.sec.android.ad.b.d.TABLET_728x90);
						break;
					}
					adHubView.e();
					adHubView.setListener(new ColoringAdListener(this));
            		break;

            	case APPNEXUS:
					// AppNexus
					
					setContentView(admobId);
					com.appnexus.opensdk.z appNexusView = new com.appnexus.opensdk.z(this);
					appNexusView.setPlacementID(appnexusPlacementId);

					appNexusView.setShouldServePSAs(true);
					appNexusView.setOpensNativeBrowser(true);
					appNexusView.a(admobAdWidth, admobAdHeight);

					// The view is added to the adLayout container, whose height is set to
					// bannerHeight before the view goes in.
					LinearLayout lay = (LinearLayout)findViewById(R.id.adLayout);
            		layoutParams = lay.getLayoutParams();
            		layoutParams.height = bannerHeight;

					lay.addView(appNexusView);
					appNexusView.c();
            		break;

                case MMEDIA:
					// Millennial Media

					setContentView(mmediaId);
					RelativeLayout rl = (RelativeLayout)findViewById(R.id.mmediaLayout);

					MMAdView adView2 = new MMAdView(this);
					adView2.setApid(mmediaApid);
					adView2.setWidth(admobAdWidth);
					adView2.setHeight(admobAdHeight);
					// RelativeLayout.LayoutParams take pixels, so the dp banner size is converted
					// first. For example, 320 dp at a density of 1.5 becomes 480 px.
					int widthInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, admobAdWidth, getResources().getDisplayMetrics());
					int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, admobAdHeight, getResources().getDisplayMetrics());

					RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(widthInPixels, heightInPixels);
					// The banner is pinned to the top edge of mmediaLayout and centred
					// horizontally. This branch never changes layoutParams or the container
					// height.
					rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					rp.addRule(RelativeLayout.CENTER_HORIZONTAL);
					adView2.setLayoutParams(rp);
					rl.addView(adView2);
					adView2.setMMRequest(new MMRequest());
					adView2.getAd();
					break;

				default:

					// Google Admob

					setContentView(admobId);
					// The AdView is created in code and then added to adLayout. Of the four
					// branches, only this one and the fallback below set the adView field, so for
					// the other networks adView stays null.
					adView = new AdView(this);

					// As in the AdHub branch, the 60 dp tier falls to default and gets
					// AdSize.BANNER.
					switch (admobAdHeight) {
					default:
					case 50:
						adView.setAdSize(AdSize.BANNER);
						break;
					case 90:
						adView.setAdSize(AdSize.LEADERBOARD);
						break;
					}

					adView.setAdUnitId(admobAdUnitId);
					ll = (LinearLayout)findViewById(R.id.adLayout);

					ll.addView(adView);

            		layoutParams = ll.getLayoutParams();
            		layoutParams.height = bannerHeight;

					// The request is tagged for child-directed treatment.
					AdRequest adRequest = new AdRequest.Builder()
							.tagForChildDirectedTreatment(true)
							.build();
					adView.loadAd(adRequest);
					break;
            }
        }
        catch (Exception e) {
            // Any exception thrown in the chosen branch lands here and rebuilds the screen with
            // the AdMob layout and banner. If that also throws, the activity is finished.
            try {
                setContentView(admobId);
                adView = new AdView(this);

                switch (admobAdHeight) {
                default:
                case 50:
                    adView.setAdSize(AdSize.BANNER);
                    break;
                case 90:
                    adView.setAdSize(AdSize.LEADERBOARD);
                    break;
                }

                adView.setAdUnitId(admobAdUnitId);
                LinearLayout ll = (LinearLayout)findViewById(R.id.adLayout);

                ll.addView(adView);

                layoutParams = ll.getLayoutParams();
                layoutParams.height = bannerHeight;

                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } catch (Exception e2) {
                finish();
            }

        }
    }

    /**
     * The back key is always consumed. Other keys go to the default Activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if( keyCode == KeyEvent.KEYCODE_BACK ) {
            // Values 1, 3 and 4 make a call on the appbrain helper and then finish the activity.
            // Any other value leaves the activity open, but the key is still swallowed because
            // true is returned below.
            switch (WidthChecker.sizeTable[2][0]) {
            case 1:
                com.appbrain.b_2.a().b(this);
                finish();
                break;
            case 3:
            case 4:
                com.appbrain.b_2.a().c(this);
                finish();
                break;
            default:
                break;
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }	

    /**
     * Banner container height in pixels, computed in loadAd from the chosen dp tier.
     */
    public static int bannerHeight;
    /**
     * appContext and pictureView are set in onCreate, and loadPicture needs both of them.
     */
    static Context appContext;
    static ImageView pictureView;
    static ImageView colorSwatch1, colorSwatch2, colorSwatch3, colorSwatch4;
    static AdHubView adHubView;
    static ViewGroup.LayoutParams layoutParams;

    /**
     * Each array holds drawable resource ids that loadPicture decodes by position. This default
     * set has 26 entries.
     */
    public static Integer[] defaultPictureIds = {
        2130968576, 2130968582, 2130968587, 2130968594, 2130968600, 2130968605, 2130968610,
        2130968615, 2130968620, 2130968625, 2130968630, 2130968635, 2130968642, 2130968648,
        2130968655, 2130968660, 2130968665, 2130968670, 2130968677, 2130968683, 2130968688,
        2130968693, 2130968698, 2130968703, 2130968708, 2130968713
    };
    /**
     * Holds 30 entries: every id in defaultPictureIds plus four more, placed between them in
     * ascending order.
     */
    public static Integer[] pictureIdsSet2 = {
        2130968576, 2130968582, 2130968587, 2130968589, 2130968594, 2130968600, 2130968605,
        2130968610, 2130968615, 2130968620, 2130968625, 2130968630, 2130968635, 2130968637,
        2130968642, 2130968648, 2130968653, 2130968655, 2130968660, 2130968665, 2130968670,
        2130968672, 2130968677, 2130968683, 2130968688, 2130968693, 2130968698, 2130968703,
        2130968708, 2130968713
    };
    /**
     * Holds the same 26 ids as defaultPictureIds, in the same order.
     */
    public static Integer[] pictureIdsSet3 = {
        2130968576, 2130968582, 2130968587, 2130968594, 2130968600, 2130968605, 2130968610,
        2130968615, 2130968620, 2130968625, 2130968630, 2130968635, 2130968642, 2130968648,
        2130968655, 2130968660, 2130968665, 2130968670, 2130968677, 2130968683, 2130968688,
        2130968693, 2130968698, 2130968703, 2130968708, 2130968713
    };
    /**
     * Holds the same 26 ids as defaultPictureIds, but five of them are moved toward the end, so a
     * given index can map to a different picture than in the default set.
     */
    public static Integer[] pictureIdsSet4 = {
        2130968576, 2130968582, 2130968587, 2130968594, 2130968600, 2130968605, 2130968610,
        2130968615, 2130968620, 2130968635, 2130968642, 2130968648, 2130968655, 2130968660,
        2130968665, 2130968670, 2130968677, 2130968683, 2130968688, 2130968693, 2130968713,
        2130968625, 2130968630, 2130968703, 2130968698, 2130968708
    };
    /**
     * Points to one of the four arrays above, chosen in onCreate from the saved language. It stays
     * null until that switch assigns it.
     */
    public static Integer[] currentPictures;
    private static ImageView toolButton1, toolButton2, toolButton3;

    /**
     * Set to true only after a successful decode in loadPicture. A failed decode leaves the flag
     * as it was.
     */
    static boolean pictureLoaded = true;
    /**
     * Indices outside 0 to length-1 are ignored and the current image stays. currentPictures,
     * appContext and pictureView must already be set, which onCreate does before its own
     * loadPicture(0) call.
     */
    public static void loadPicture(int index) {
        if ((index >= 0) && (index < currentPictures.length)) {
            // decodeResource returns null when the resource cannot be decoded, and the null check
            // then keeps the previous bitmap on screen.
            Bitmap bitmap = BitmapFactory.decodeResource(appContext.getResources(), currentPictures[index]);
            if (bitmap != null) {
                pictureView.setImageBitmap(bitmap);
                pictureLoaded = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the hardware volume keys adjust the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Window features must be requested before any content view is set, so these two steps
        // come before loadAd, which calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Sets the content view. Every findViewById call below depends on the layout that this
        // call installs.
        loadAd(R.layout.main_adhub, R.layout.main, R.layout.main_mmedia);
        com.appbrain.b_2.a(this);
        // The base context is stored statically so the static loadPicture can get resources.
        appContext = getBaseContext();
        pictureView = (ImageView) findViewById(R.id.resultView);

        // The color dialog is built here but not shown. setupColorCells later fills its cells from
        // the palette arrays.
        colorDialog = new Dialog(MainColoring.this);
        colorDialog.setContentView(R.layout.color_dialog);
        colorDialog.setTitle("Choose color");

        // Colors and swatch bitmaps must be loaded before the swatch views below are given their
        // images and before currentColor is read from colorValues[0].
        initColorValues();
        loadPaletteBitmaps();
        findViewById(R.id.button2).setOnClickListener(new ShowDialogClickListener(this));
        findViewById(R.id.resultView).setOnTouchListener(new CanvasTouchListener(this));
        // Each of the four on-screen swatches gets its own touch listener class, matching palette
        // slots 0 to 3.
        findViewById(R.id.colorView1).setOnTouchListener(new ColorPick0TouchListener(this));
        findViewById(R.id.colorView2).setOnTouchListener(new ColorPick1TouchListener(this));
        findViewById(R.id.colorView3).setOnTouchListener(new ColorPick2TouchListener(this));
        findViewById(R.id.colorView4).setOnTouchListener(new ColorPick3TouchListener(this));
        findViewById(R.id.button3).setOnTouchListener(new ChooseBookLaunchTouchListener(this));
        findViewById(R.id.button3).setOnTouchListener(new ChooseBookLaunchAltTouchListener(this));
        findViewById(R.id.button4).setOnTouchListener(new LanguageTouchListener(this));

        // Slot 0 shows its highlighted bitmap and slots 1 to 3 show plain ones, which matches
        // currentIndex being set to 0 further down.
        colorSwatch1 = (ImageView) findViewById(R.id.colorView1);
        colorSwatch1.setImageBitmap(selectedPaletteBitmaps[0]);
        colorSwatch2 = (ImageView) findViewById(R.id.colorView2);
        colorSwatch2.setImageBitmap(paletteBitmaps[1]);
        colorSwatch3 = (ImageView) findViewById(R.id.colorView3);
        colorSwatch3.setImageBitmap(paletteBitmaps[2]);
        colorSwatch4 = (ImageView) findViewById(R.id.colorView4);
        colorSwatch4.setImageBitmap(paletteBitmaps[3]);

        toolButton1 = (ImageView) findViewById(R.id.button3);
        toolButton1.setImageResource(R.drawable.tool_books);
        toolButton2 = (ImageView) findViewById(R.id.button2);
        toolButton2.setImageResource(R.drawable.tool_colours);
        toolButton3 = (ImageView) findViewById(R.id.button4);
        toolButton3.setImageResource(R.drawable.tool_language);

        // Each swatch and tool button is made a square one seventh of the screen width, using
        // integer division. For example, a 1080 px wide screen gives 154 px squares.
        android.view.ViewGroup.LayoutParams lp = colorSwatch1.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        lp.width = metrics.widthPixels / 7;
        lp.height = metrics.widthPixels / 7;

        android.view.ViewGroup.LayoutParams lp2 = colorSwatch2.getLayoutParams();
        lp2.width = metrics.widthPixels / 7;
        lp2.height = metrics.widthPixels / 7;
        android.view.ViewGroup.LayoutParams lp3 = colorSwatch3.getLayoutParams();
        lp3.width = metrics.widthPixels / 7;
        lp3.height = metrics.widthPixels / 7;
        android.view.ViewGroup.LayoutParams lp4 = colorSwatch4.getLayoutParams();
        lp4.width = metrics.widthPixels / 7;
        lp4.height = metrics.widthPixels / 7;
        android.view.ViewGroup.LayoutParams lp5 = toolButton1.getLayoutParams();
        lp5.width = metrics.widthPixels / 7;
        lp5.height = metrics.widthPixels / 7;
        android.view.ViewGroup.LayoutParams lp6 = toolButton2.getLayoutParams();
        lp6.width = metrics.widthPixels / 7;
        lp6.height = metrics.widthPixels / 7;
        android.view.ViewGroup.LayoutParams lp7 = toolButton2.getLayoutParams();
        lp7.width = metrics.widthPixels / 7;
        lp7.height = metrics.widthPixels / 7;
        android.view.ViewGroup.LayoutParams lp8 = toolButton3.getLayoutParams();
        lp8.width = metrics.widthPixels / 7;
        lp8.height = metrics.widthPixels / 7;

        // The initial state is slot 0 selected, with colorSwatch1 as the preview view. The Paint
        // takes that color and a stroke width of strokeWidth pixels.
        currentColor = colorValues[0];
        currentIndex = 0;
        previewView = colorSwatch1;

        paint = new Paint();
        paint.setColor(currentColor);
        paint.setStrokeWidth(strokeWidth);
        // The language index is persisted in a private preferences file under the key "Language"
        // and defaults to 0. prefsEditor is kept so that later writes can reuse it.
        prefs = getSharedPreferences("AbcSoundPrefsFile", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        language = prefs.getInt("Language", 0);

        // Pick the picture and book sets for the saved language
        switch (language) {
        // Languages 0 and 1 share the default picture set and differ only in the sound set
        // assigned to choose_book.soundIds.
        case 0:
            currentPictures = defaultPictureIds;
            choose_book.soundIds = choose_book.defaultSoundIds;
            break;
        case 1:
            currentPictures = defaultPictureIds;
            choose_book.soundIds = choose_book.soundIdsSet1;
            break;
        case 2:
            currentPictures = pictureIdsSet2;
            choose_book.soundIds = choose_book.soundIdsSet2;
            break;
        case 3:
            currentPictures = pictureIdsSet3;
            choose_book.soundIds = choose_book.soundIdsSet3;
            break;
        case 4:
            currentPictures = pictureIdsSet4;
            choose_book.soundIds = choose_book.soundIdsSet4;
            break;
        }   
        // A stored language other than 0 to 4 matches no case, so currentPictures and the sound
        // ids keep whatever they held before. The first picture of the chosen set is then
        // displayed.
        loadPicture(0);
    }

    /**
     * Builds the language picker from the R.array.languages string array. LanguageChoiceListener
     * receives the index of the tapped row.
     */
    void showLanguageDialog() {
        AlertDialog languageDialog = new AlertDialog.Builder(this)
        .setTitle("Choose language")
        .setItems(R.array.languages, new LanguageChoiceListener(this))
        .create();
        // Closing the language dialog lets the buttons open their dialogs again.
        languageDialog.setOnDismissListener(new DialogDismissListener(this));
        languageDialog.show();
    }

    /**
     * Index of the active language as read from preferences. It selects the picture and sound
     * sets.
     */
    int language;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Dialog listing the extra palette colors. Its cells are filled by setupColorCells.
     */
    Dialog colorDialog;
    /**
     * The swatch view that reflects the current color. selectColor, swapColorSlot and
     * refreshPreview change only this view's image.
     */
    ImageView previewView;
    Bitmap previewBitmap;
    /**
     * Size of the picture bitmap used by clearOutsideFill: pixelCount pixels laid out in rows of
     * pixelWidth, pixelHeight rows tall.
     */
    int pixelCount, pixelHeight, pixelWidth;

    /**
     * currentColor is always set from colorValues[currentIndex]. Paint carries it to drawing.
     */
    int currentColor;
    int currentIndex;
    Paint paint;

    /**
     * Flat ARGB pixel arrays indexed as y * pixelWidth + x. clearOutsideFill reads outlinePixels
     * and writes into fillMask, so both must hold at least pixelCount entries.
     */
    int[] outlinePixels;
    int[] fillMask;

    /**
     * Corners of the area a stroke covered. clearOutsideFill accepts them in either order on each
     * axis.
     */
    int touchMinX, touchMaxX, touchMinY, touchMaxY;
    
    /**
     * initColorValues fills indices 0 through 25. The three arrays are kept parallel, and
     * swapColorSlot moves all three together.
     */
    int[] colorValues = new int[27];
    Bitmap paletteBitmaps[] = new Bitmap[27];
    Bitmap selectedPaletteBitmaps[] = new Bitmap[27];

    /**
     * Each value is ARGB with alpha 0xff, so every color is fully opaque. For example, 0xff808080
     * has red, green and blue each equal to 0x80, a mid gray.
     */
    private void initColorValues() {
        colorValues[0] = 0xffff0000;	// red
        colorValues[1] = 0xffffff00;	// yellow
        colorValues[2] = 0xff00ff00;	// green
        colorValues[3] = 0xff00ffff;	// cyan
        colorValues[4] = 0xff0000ff;	// blue
        colorValues[5] = 0xffff00ff;	// magenta
        colorValues[6] = 0xffffff80;
        colorValues[7] = 0xff00ff80;
        colorValues[8] = 0xff80ffff;
        colorValues[9] = 0xff8080ff;
        colorValues[10] = 0xffff0080;
        colorValues[11] = 0xffff8040;
        colorValues[12] = 0xffc0c0c0;
        colorValues[13] = 0xff808080;
        colorValues[14] = 0xff800000;
        colorValues[15] = 0xff808000;
        colorValues[16] = 0xff008000;
        colorValues[17] = 0xff008080;
        colorValues[18] = 0xff000080;
        colorValues[19] = 0xff800080;
        colorValues[20] = 0xff804000;
        colorValues[21] = 0xff004040;
        colorValues[22] = 0xff0080ff;
        colorValues[23] = 0xff004080;
        colorValues[24] = 0xff8000ff;
        colorValues[25] = 0xffffffff;
    }

    int bitmapPixels[] = new int[16 * 16];

    /**
     * Palette index i gets the drawable numbered i+1, both in the plain set and in the highlighted
     * set below. That keeps each index aligned with colorValues[i].
     */
    private void loadPaletteBitmaps() {
        // Unselected
        paletteBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch1);
        paletteBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch2);
        paletteBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch3);
        paletteBitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch4);
        paletteBitmaps[4] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch5);
        paletteBitmaps[5] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch6);
        paletteBitmaps[6] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch7);
        paletteBitmaps[7] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch8);
        paletteBitmaps[8] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch9);
        paletteBitmaps[9] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch10);
        paletteBitmaps[10] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch11);
        paletteBitmaps[11] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch12);
        paletteBitmaps[12] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch13);
        paletteBitmaps[13] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch14);
        paletteBitmaps[14] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch15);
        paletteBitmaps[15] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch16);
        paletteBitmaps[16] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch17);
        paletteBitmaps[17] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch18);
        paletteBitmaps[18] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch19);
        paletteBitmaps[19] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch20);
        paletteBitmaps[20] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch21);
        paletteBitmaps[21] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch22);
        paletteBitmaps[22] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch23);
        paletteBitmaps[23] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch24);
        paletteBitmaps[24] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch25);
        paletteBitmaps[25] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch26);

        // Selected
        selectedPaletteBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on1);
        selectedPaletteBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on2);
        selectedPaletteBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on3);
        selectedPaletteBitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on4);
        selectedPaletteBitmaps[4] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on5);
        selectedPaletteBitmaps[5] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on6);
        selectedPaletteBitmaps[6] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on7);
        selectedPaletteBitmaps[7] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on8);
        selectedPaletteBitmaps[8] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on9);
        selectedPaletteBitmaps[9] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on10);
        selectedPaletteBitmaps[10] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on11);
        selectedPaletteBitmaps[11] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on12);
        selectedPaletteBitmaps[12] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on13);
        selectedPaletteBitmaps[13] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on14);
        selectedPaletteBitmaps[14] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on15);
        selectedPaletteBitmaps[15] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on16);
        selectedPaletteBitmaps[16] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on17);
        selectedPaletteBitmaps[17] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on18);
        selectedPaletteBitmaps[18] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on19);
        selectedPaletteBitmaps[19] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on20);
        selectedPaletteBitmaps[20] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on21);
        selectedPaletteBitmaps[21] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on22);
        selectedPaletteBitmaps[22] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on23);
        selectedPaletteBitmaps[23] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on24);
        selectedPaletteBitmaps[24] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on25);
        selectedPaletteBitmaps[25] = BitmapFactory.decodeResource(getResources(), R.drawable.swatch_on26);
    }

    /**
     * This reads colorDialog and the palette arrays, so it must run after onCreate has set them
     * up. The cells listed first all get the same image. The cells that follow show palette
     * entries 5 to 25, each wired to swap its own index into the current slot.
     */
    final void setupColorCells() {
        ((ImageView) colorDialog.findViewById(R.id.colorView5)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView7)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView9)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView12)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView14)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView17)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView19)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView22)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView24)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView27)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView29)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView32)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView34)).setImageResource(R.drawable.color_empty);
        ((ImageView) colorDialog.findViewById(R.id.colorView37)).setImageResource(R.drawable.color_empty);
    
        // Each colorCellN field shows paletteBitmaps[N], so cell numbering matches palette indices
        // 5 to 25 even though the dialog view ids skip the empty cells.
        colorCell5 = (ImageView) colorDialog.findViewById(R.id.colorView6);
        colorCell5.setImageBitmap(paletteBitmaps[5]);
        colorCell6 = (ImageView) colorDialog.findViewById(R.id.colorView8);
        colorCell6.setImageBitmap(paletteBitmaps[6]);
        colorCell7 = (ImageView) colorDialog.findViewById(R.id.colorView10);
        colorCell7.setImageBitmap(paletteBitmaps[7]);
        colorCell8 = (ImageView) colorDialog.findViewById(R.id.colorView11);
        colorCell8.setImageBitmap(paletteBitmaps[8]);
        colorCell9 = (ImageView) colorDialog.findViewById(R.id.colorView13);
        colorCell9.setImageBitmap(paletteBitmaps[9]);
        colorCell10 = (ImageView) colorDialog.findViewById(R.id.colorView15);
        colorCell10.setImageBitmap(paletteBitmaps[10]);
        colorCell11 = (ImageView) colorDialog.findViewById(R.id.colorView16);
        colorCell11.setImageBitmap(paletteBitmaps[11]);
        colorCell12 = (ImageView) colorDialog.findViewById(R.id.colorView18);
        colorCell12.setImageBitmap(paletteBitmaps[12]);
        colorCell13 = (ImageView) colorDialog.findViewById(R.id.colorView20);
        colorCell13.setImageBitmap(paletteBitmaps[13]);
        colorCell14 = (ImageView) colorDialog.findViewById(R.id.colorView21);
        colorCell14.setImageBitmap(paletteBitmaps[14]);
        colorCell15 = (ImageView) colorDialog.findViewById(R.id.colorView23);
        colorCell15.setImageBitmap(paletteBitmaps[15]);
        colorCell16 = (ImageView) colorDialog.findViewById(R.id.colorView25);
        colorCell16.setImageBitmap(paletteBitmaps[16]);
        colorCell17 = (ImageView) colorDialog.findViewById(R.id.colorView26);
        colorCell17.setImageBitmap(paletteBitmaps[17]);
        colorCell18 = (ImageView) colorDialog.findViewById(R.id.colorView28);
        colorCell18.setImageBitmap(paletteBitmaps[18]);
        colorCell19 = (ImageView) colorDialog.findViewById(R.id.colorView30);
        colorCell19.setImageBitmap(paletteBitmaps[19]);
        colorCell20 = (ImageView) colorDialog.findViewById(R.id.colorView31);
        colorCell20.setImageBitmap(paletteBitmaps[20]);
        colorCell21 = (ImageView) colorDialog.findViewById(R.id.colorView33);
        colorCell21.setImageBitmap(paletteBitmaps[21]);
        colorCell22 = (ImageView) colorDialog.findViewById(R.id.colorView35);
        colorCell22.setImageBitmap(paletteBitmaps[22]);
        colorCell23 = (ImageView) colorDialog.findViewById(R.id.colorView36);
        colorCell23.setImageBitmap(paletteBitmaps[23]);
        colorCell24 = (ImageView) colorDialog.findViewById(R.id.colorView38);
        colorCell24.setImageBitmap(paletteBitmaps[24]);
        colorCell25 = (ImageView) colorDialog.findViewById(R.id.colorView40);
        colorCell25.setImageBitmap(paletteBitmaps[25]);
    
        colorCell5.setOnClickListener(new DialogChoice5Listener(this));
        colorCell6.setOnClickListener(new DialogChoice6Listener(this));
        colorCell7.setOnClickListener(new DialogChoice7Listener(this));
        colorCell8.setOnClickListener(new DialogChoice8Listener(this));
        colorCell9.setOnClickListener(new DialogChoice9Listener(this));
        colorCell10.setOnClickListener(new DialogChoice10Listener(this));
        colorCell11.setOnClickListener(new DialogChoice11Listener(this));
        colorCell12.setOnClickListener(new DialogChoice12Listener(this));
        colorCell13.setOnClickListener(new DialogChoice13Listener(this));
        colorCell14.setOnClickListener(new DialogChoice14Listener(this));
        colorCell15.setOnClickListener(new DialogChoice15Listener(this));
        colorCell16.setOnClickListener(new DialogChoice16Listener(this));
        colorCell17.setOnClickListener(new DialogChoice17Listener(this));
        colorCell18.setOnClickListener(new DialogChoice18Listener(this));
        colorCell19.setOnClickListener(new DialogChoice19Listener(this));
        colorCell20.setOnClickListener(new DialogChoice20Listener(this));
        colorCell21.setOnClickListener(new DialogChoice21Listener(this));
        colorCell22.setOnClickListener(new DialogChoice22Listener(this));
        colorCell23.setOnClickListener(new DialogChoice23Listener(this));
        colorCell24.setOnClickListener(new DialogChoice24Listener(this));
        colorCell25.setOnClickListener(new DialogChoice25Listener(this));
    }

    /**
     * Puts the plain, non-highlighted swatch for the current slot back on previewView.
     */
    final void refreshPreview() {
        previewView.setImageBitmap(paletteBitmaps[currentIndex]);
    }

    /**
     * Makes slot i current. Its color goes into currentColor and the Paint, and previewView shows
     * the highlighted swatch. i must be a valid palette index from 0 to 25.
     */
    final void selectColor(int i) {
        currentColor = colorValues[i];
        currentIndex = i;
        previewView.setImageBitmap(selectedPaletteBitmaps[i]);
        paint.setColor(currentColor);
    }

    /**
     * Exchanges slot i with the current slot in all three parallel arrays, so currentIndex keeps
     * its position but receives i's color. For example, with currentIndex 0 (red) and i 7, slot 0
     * becomes 0xff00ff80 and slot 7 becomes red. If i equals currentIndex, the swap changes
     * nothing.
     */
    final void swapColorSlot(int i) {
        int tmpColor = colorValues[currentIndex];
        Bitmap tmpPaletteBitmap = paletteBitmaps[currentIndex];
        Bitmap tmpSelectedBitmap = selectedPaletteBitmaps[currentIndex];

        colorValues[currentIndex] = colorValues[i];
        paletteBitmaps[currentIndex] = paletteBitmaps[i];
        selectedPaletteBitmaps[currentIndex] = selectedPaletteBitmaps[i];

        colorValues[i] = tmpColor;
        paletteBitmaps[i] = tmpPaletteBitmap;
        selectedPaletteBitmaps[i] = tmpSelectedBitmap;   

        // The color is re-read after the swap because the current slot now holds i's old value.
        // Views showing slot i itself are not updated here.
        currentColor = colorValues[currentIndex];

        previewView.setImageBitmap(selectedPaletteBitmaps[currentIndex]); 
        paint.setColor(currentColor);
    }

    int strokeWidth = 5;
    ImageView colorCell5, colorCell6, colorCell7, colorCell8, colorCell9, colorCell10, colorCell11, colorCell12, colorCell13, colorCell14, colorCell15, colorCell16, colorCell17, colorCell18, colorCell19, colorCell20, colorCell21, colorCell22, colorCell23, colorCell24, colorCell25;

    /**
     * adView is non-null only when the AdMob layout was used, hence the null checks in these three
     * lifecycle methods.
     */
    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
        
    /**
     * The ad is paused before the superclass pause and resumed after the superclass resume.
     */
    protected void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * The AdMob banner created by loadAd. It stays null for the other networks.
     */
    public AdView adView;

    /**
     * Expands the stroke's touch bounding box by strokeWidth on every side and clamps it to the
     * bitmap. Every outline pixel inside the box that is opaque black is then copied into fillMask
     * as opaque black. The row stride is pixelWidth, so y * pixelWidth + x indexes the flat
     * pixel arrays.
     */
    public void clearOutsideFill() {
        int minX, maxX, minY, maxY;

        // The bounds are ordered per axis before padding. For example, touchMinX 10 and touchMaxX
        // 3 with strokeWidth 5 take the else branch and give minX -2, which is clamped to 0, and
        // maxX 15.
        if (touchMinY < touchMaxY) {
            minY = touchMinY - strokeWidth;
            maxY = touchMaxY + strokeWidth;
        } else
        {
            minY = touchMaxY - strokeWidth;
            maxY = touchMinY + strokeWidth;
        }

        if (touchMinX < touchMaxX) {
            minX = touchMinX - strokeWidth;
            maxX = touchMaxX + strokeWidth;
        } else
        {
            minX = touchMaxX - strokeWidth;
            maxX = touchMinX + strokeWidth;
        }
        if (minY < 0) minY = 0;
        if (minX < 0) minX = 0;
        // The upper bounds are clamped so the loops stay inside the bitmap. Y is checked against
        // pixelHeight and x against pixelWidth, which matches the stride used for indexing below.
        if (maxY >= pixelHeight) maxY = pixelHeight - 1;
        if (maxX >= pixelWidth) maxX = pixelWidth - 1;

        // Both loop bounds are inclusive, so after clamping the last row and column read are
        // pixelHeight-1 and pixelWidth-1.
        for (int y=minY;y <= maxY;y++) {
            for (int x=minX;x <= maxX;x++) {
                if ((y * pixelWidth + x) >= pixelCount)
                    x--;
                // The int literal 0xFF000000 equals -16777216 and matches only fully opaque pure
                // black. Other pixels leave fillMask untouched, so earlier mask contents outside
                // those pixels are kept.
                if (outlinePixels[y * pixelWidth + x] == 0xFF000000) {
                    fillMask[y * pixelWidth + x] = 0xFF000000;
                }
            }
        }
    }
}
