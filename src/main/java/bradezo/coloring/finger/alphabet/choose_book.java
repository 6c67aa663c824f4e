/*
 * Runs a full-screen activity that shows a banner ad from the network selected by
 * WidthChecker.adNetwork, plus a grid of books filled by BookGridAdapter whose item clicks go to
 * BookItemClickListener. onCreate picks a banner size from the screen width, then builds that
 * network's ad view inside the layout for that network. If any step throws, it falls back to an
 * AdView banner, and a second failure finishes the activity. playSound plays one entry of the
 * static soundIds array at a time, and onDestroy clears MainColoring.dialogOpen so the launching
 * listeners can open this activity again.
 */
package bradezo.coloring.finger.alphabet;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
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

public class choose_book extends Activity {
	private GridView gridView;
	private BookGridAdapter gridAdapter;
	ImageView imageView;
	private MediaPlayer mp = null;
	/**
	 * Array that playSound indexes; being static, whichever set was last assigned here is shared
	 * by every instance.
	 */
	public static Integer[] soundIds;
	/**
	 * defaultSoundIds and soundIdsSet1 both hold 26 entries and differ only in the last one.
	 */
	public static Integer[] defaultSoundIds = { 
		2130968579, 2130968584, 2130968591, 2130968597, 2130968602, 2130968607, 2130968612,
		2130968617, 2130968622, 2130968627, 2130968632, 2130968639, 2130968645, 2130968650,
		2130968657, 2130968662, 2130968667, 2130968674, 2130968680, 2130968685, 2130968690,
		2130968695, 2130968700, 2130968705, 2130968710, 2130968715 };
    
    public static Integer[] soundIdsSet1 = { 
		2130968579, 2130968584, 2130968591, 2130968597, 2130968602, 2130968607, 2130968612,
		2130968617, 2130968622, 2130968627, 2130968632, 2130968639, 2130968645, 2130968650,
		2130968657, 2130968662, 2130968667, 2130968674, 2130968680, 2130968685, 2130968690,
		2130968695, 2130968700, 2130968705, 2130968710, 2130968718 };
    
    
    /**
     * soundIdsSet2 holds 30 entries, so its positions do not line up one-to-one with the 26-entry
     * arrays.
     */
    public static Integer[] soundIdsSet2 = { 
		2130968581, 2130968586, 2130968593, 2130968590, 2130968599, 2130968604, 2130968609,
		2130968614, 2130968619, 2130968624, 2130968629, 2130968634, 2130968641, 2130968638,
		2130968647, 2130968652, 2130968654, 2130968659, 2130968664, 2130968669, 2130968676,
		2130968673, 2130968682, 2130968687, 2130968692, 2130968697, 2130968702, 2130968707,
		2130968712, 2130968717};

	/**
	 * soundIdsSet3 holds 26 entries, like the default set.
	 */
	public static Integer[] soundIdsSet3 = { 
		2130968577, 2130968583, 2130968588, 2130968595, 2130968601, 2130968606, 2130968611,
		2130968616, 2130968621, 2130968626, 2130968631, 2130968636, 2130968643, 2130968649,
		2130968656, 2130968661, 2130968666, 2130968671, 2130968678, 2130968684, 2130968689,
		2130968694, 2130968699, 2130968704, 2130968709, 2130968714};
	
	/**
	 * soundIdsSet4 also holds 26 entries.
	 */
	public static Integer[] soundIdsSet4 = { 
		2130968580, 2130968585, 2130968592, 2130968598, 2130968603, 2130968608, 2130968613,
		2130968618, 2130968623, 2130968640, 2130968646, 2130968651, 2130968658, 2130968663,
		2130968668, 2130968675, 2130968681, 2130968686, 2130968691, 2130968696, 2130968716,
		2130968628, 2130968633, 2130968706, 2130968701, 2130968711};
	
	public AdView adView;
    static AdHubView adHub;
	/**
	 * Params of the banner container; each branch except MMEDIA sets its height to bannerHeight in
	 * place.
	 */
	static ViewGroup.LayoutParams bannerLayoutParams;
	
	/**
	 * Banner height in pixels, converted from defHeight dp; static, so it keeps the value from the
	 * latest onCreate.
	 */
	public static int bannerHeight;
	
	/**
	 * Holds only one MediaPlayer: any previous player is stopped and released before a new one is
	 * created, so a new sound cuts off the last. pos must be a valid index into soundIds.
	 */
	public void playSound(int pos) {
	    if (mp != null) {
	        mp.stop();
	        mp.release();
	        mp = null;
	    }          
	    mp = MediaPlayer.create(this, choose_book.soundIds[pos]);
	    // MediaPlayer.create returns null when it cannot create the player; then nothing plays.
	    if (mp != null) {
	        mp.start();
	    }
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Banner size in dp, adjusted below by screen width: 728 fits gives 728x90, 480 fits gives
		// 480x60, otherwise 320x50. At density 2.0, 60 dp gives a bannerHeight of 120 px.
		int defWidth = 480;
    	int defHeight = 50;
    	
    	super.onCreate(savedInstanceState);  
		// Volume keys then control the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// requestWindowFeature must come before setContentView, which every branch below calls
		// later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		// Covers both the sizing and the network setup, so a failure in either reaches the
		// fallback.
		try {
			//default banner height
			bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defHeight, getResources().getDisplayMetrics());
	        
	        //check which banner width fits the screen
	        if (WidthChecker.fitsScreenWidth(728, this.getResources())) {
	         	defHeight = 90;
	    		bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defHeight, getResources().getDisplayMetrics());
	    		defWidth = 728; 
	        } else if (WidthChecker.fitsScreenWidth(480, this.getResources())) {
	        	// 480 fits but 728 does not, so the width stays 480 and the height becomes 60.
	        	defHeight = 60;
	    		bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defHeight, getResources().getDisplayMetrics());
	        } else {
	        	// Neither width fits, so the height stays 50.
	        	defWidth = 320;
	        }
	        
	        //set the network parameters
	        switch (WidthChecker.adNetwork) {
	        	// Uses the same layout and admobBookLayout container as the default case, adding
	        	// the view built here with its placement id from MainColoring.
	        	case APPNEXUS:
        			setContentView(R.layout.choose_book);
        			com.appnexus.opensdk.z appnexusView = new com.appnexus.opensdk.z(this);
        			appnexusView.setPlacementID(MainColoring.appnexusPlacementId);
                    appnexusView.setShouldServePSAs(true);
                    appnexusView.setOpensNativeBrowser(true);
                	appnexusView.a(defWidth, defHeight);
        			LinearLayout appniewLayout = (LinearLayout) findViewById(R.id.admobBookLayout);
        			bannerLayoutParams = appniewLayout.getLayoutParams();
        			bannerLayoutParams.height = bannerHeight;
                	appniewLayout.addView(appnexusView);
        			appnexusView.c();
	        		break;
	        	// Uses its own layout, which already declares the banner view. The size constant
	        	// depends only on whether defHeight is 90, so the 60 and 50 cases get the same
	        	// one.
	        	case ADHUB:
        			setContentView(R.layout.choose_book_sam);
        			adHub = (AdHubView) findViewById(R.id.adhubBanner);
        			LinearLayout samsungLayout = (LinearLayout) findViewById(R.id.samBookLayout);
        			bannerLayoutParams = samsungLayout.getLayoutParams();
        			bannerLayoutParams.height = bannerHeight;
        			switch (defHeight) { 
        		 	case 90:
        		 		adHub.a(this, MainColoring.adHubKey, com.sec.android.ad.b.d.TABLET_728x90);
        		 		break;
        		 	default:
        		 		adHub.a(this, MainColoring.adHubKey, com.sec.android.ad.b.d.BANNER_320x50);
        		 	}
        			adHub.e();
        			// The listener is given this activity.
        			adHub.setListener(new ChooseBookAdListener(this));
	            	break;
	        	// The size goes to MMAdView in dp and is converted separately to pixels for its
	        	// top-aligned, centered RelativeLayout params; for example, 320x50 at density 2.0
	        	// gives 640x100 px. bannerLayoutParams is not touched here.
	        	case MMEDIA:
        			setContentView(R.layout.choose_book_mmedia);
        			RelativeLayout linearLayout = (RelativeLayout) findViewById(R.id.mmediaLayout);
        			MMAdView mmadView = new MMAdView(this); 
        			mmadView.setApid(MainColoring.mmediaApid); 
        			mmadView.setWidth(defWidth); 
        			mmadView.setHeight(defHeight); 
        			int scaledWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defWidth, getResources().getDisplayMetrics()); 
        			int scaledHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defHeight, getResources().getDisplayMetrics()); 
        			RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
        			layoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        			layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        			mmadView.setLayoutParams(layoutParam);
        			linearLayout.addView(mmadView);
        			//create the mmrequest
        			MMRequest request = new MMRequest();
        			mmadView.setMMRequest(request);
        			//now call get ad on mmadview
        			mmadView.getAd();	            	
	        		break;
        		 // Any other network value gets an AdView: LEADERBOARD only when defHeight is 90,
        		 // otherwise BANNER, including the 60 dp case.
        		 default:
        		 	setContentView(R.layout.choose_book);
		 			
            	    adView = new AdView(this);
            	    switch (defHeight) { 
            	    	case 90:
            	    	    adView.setAdSize(AdSize.LEADERBOARD);
            	    	break;
            	    	default:
			            	adView.setAdSize(AdSize.BANNER);
            	    }
		            adView.setAdUnitId(MainColoring.admobAdUnitId);
		            LinearLayout admobLayout = (LinearLayout) findViewById(R.id.admobBookLayout);
		            admobLayout.addView(adView);
		            bannerLayoutParams = admobLayout.getLayoutParams();
		            bannerLayoutParams.height = bannerHeight;
		            // The request is tagged for child-directed treatment.
		            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		            adView.loadAd(adRequest);
        		}
		} catch (Exception e) {
	        	// Repeats the default setup using whatever defHeight and bannerHeight had reached
	        	// before the exception; setContentView replaces any layout a failed branch already
	        	// set. If this throws too, the activity finishes.
	        	try {
	        		setContentView(R.layout.choose_book);
        	    	adView = new AdView(this);
        	    	switch (defHeight) { 
        	    		case 90:
        	    	    adView.setAdSize(AdSize.LEADERBOARD);
        	    		break;
        		 		default:
		            	adView.setAdSize(AdSize.BANNER);
        	    	}
	            	adView.setAdUnitId(MainColoring.admobAdUnitId);
                	LinearLayout admobLayout = (LinearLayout) findViewById(R.id.admobBookLayout);
                	admobLayout.addView(adView);
                	bannerLayoutParams = admobLayout.getLayoutParams();
                	bannerLayoutParams.height = bannerHeight;
                	AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                	adView.loadAd(adRequest);}
                catch(Exception e1)
                	{finish();}
	        }
        
        // Runs after the ad setup on whichever layout was set; BookGridAdapter receives this
        // activity in both arguments.
        gridAdapter = new BookGridAdapter(this, this);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new BookItemClickListener(this));
        
    }

	@Override
	public void onPause() {
	  // adView is non-null only when the default case or the fallback created it, so other
	  // networks' views are not paused here.
	  if (adView != null) {
	    adView.pause();
	  }
	  super.onPause();
	}
	
	@Override
	protected void onResume() {
	  super.onResume();
	  // Same null check as onPause, for the same reason.
	  if (adView != null) {
	    adView.resume();
	  }
	}
	
	@Override
	public void onDestroy() {
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	  gridAdapter = null;
	  imageView = null;
	  // Cleared here so the launching touch listeners, which test dialogOpen, can start this
	  // activity again.
	  MainColoring.dialogOpen = false;
	}
	
}
