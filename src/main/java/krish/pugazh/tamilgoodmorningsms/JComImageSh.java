/*
 * Shows one of 24 bundled images full screen and lets the user step between them, set the current
 * one as wallpaper, save it to external storage, or share it with text through WhatsApp or any
 * app. onCreate reads the starting image number and caption key from the launching Intent. showImg
 * then records the chosen image in shared fields (picIndex, shareText, wallpaperRes, shareUri),
 * which the action handlers read later. The save, share and WhatsApp paths first copy the resource
 * to a .jpg under appDir through saveImage and then check copyFailed, so saveImage must run before
 * the flag is read. Banner and interstitial ads are requested at start, and the banner follows the
 * activity lifecycle.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JComImageSh extends ActionBarActivity {

	/**
	 * Points at the image to send. showImg sets it to an android.resource URI, and whats and share
	 * replace it with a file URI to the saved copy before it goes into the Intent.
	 */
	Uri shareUri;
	/**
	 * Output stream of the latest saveImage copy, opened and closed within a single saveImage
	 * call.
	 */
	FileOutputStream fileOut;
	/** Whether the last saveImage call failed to write its file. */
	boolean copyFailed;
	/**
	 * Caption keys of the form cmN that drive arrow navigation, and onCreate seeds all three from
	 * the title extra. After each successful step prevCaption and nextCaption hold the same key.
	 * When an arrow reaches an end, its key becomes an empty string and stops matching any branch.
	 */
	String nextCaption, prevCaption, caption;
	/**
	 * picIndex is the 1-based number of the image on screen and stays 0 until showImg picks one.
	 * wallpaperRes is that image's resource id for the wallpaper handler and is also 0 until then.
	 */
	int picIndex = 0, wallpaperRes=0;
	String head;
	Bundle extras;
	ImageView imageView;
	/**
	 * Text attached as EXTRA_TEXT when sharing; showImg overwrites it for each image.
	 */
	String shareText ="";
	AdView bannerAd;
	private InterstitialAd interstitialAd;

	/**
	 * appDir and saveDir end up holding the same TamilMorning path on external storage. saveDir is
	 * set in mkNewDir_SDCard, which creates the folder. appDir is set in onCreate and is the one
	 * every save and share path uses.
	 */
	String uploadDir,saveDir,appDir,firstDir,secondDir;
	
	/**
	 * Sets up the layout, ads and action bar, then shows the image whose number arrives as the img
	 * extra. The img extra picks what is shown, while the title extra seeds the caption keys. The
	 * two are read independently, so the arrows move from the caption key and not from picIndex.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imageshare);
		// Creates the storage folder before any handler can save into it.
		this.mkNewDir_SDCard();
		imageView=(ImageView)findViewById(R.id.iw);
		
		adMob_BannerAds();
		
		adMobInterstitial();

				// The launching Intent has to carry extras with title, head and img strings, and
				// all of them are read from this Bundle.
				extras = getIntent().getExtras();

				// caption is copied into both arrow keys so back and next start from the same
				// position.
				caption = extras.getString("title");
				nextCaption = caption;
				prevCaption = caption;

				head = extras.getString("head");
				new File(head).getName();
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				// The title is wrapped in an HTML font tag so the action bar text renders in a
				// light colour.
				getSupportActionBar().setTitle(
						Html.fromHtml("<font color='#FAFAFA'>"
								+ "காலைப்பொழுது" + "</font>"));
				getSupportActionBar().setHomeButtonEnabled(true);				
				
		// Each string from 1 to 24 maps to the same number in showImg. Any other value shows no
		// image and leaves picIndex at 0, so the save and share handlers then match no copy
		// branch.
		if (extras != null) {
			
			if(extras.getString("img").equals("1")){
				showImg(1);

			}else if(extras.getString("img").equals("2")){
				showImg(2);

			}else if(extras.getString("img").equals("3")){
				showImg(3);

			}else if(extras.getString("img").equals("4")){
				showImg(4);

			}else if(extras.getString("img").equals("5")){
				showImg(5);

			}else if(extras.getString("img").equals("6")){
				showImg(6);

			}else if(extras.getString("img").equals("7")){
				showImg(7);

			}else if(extras.getString("img").equals("8")){
				showImg(8);

			}else if(extras.getString("img").equals("9")){
				showImg(9);

			}else if(extras.getString("img").equals("10")){
				showImg(10);

			}else if(extras.getString("img").equals("11")){
				showImg(11);

			}else if(extras.getString("img").equals("12")){
				showImg(12);

			}else if(extras.getString("img").equals("13")){
				showImg(13);

			}else if(extras.getString("img").equals("14")){
				showImg(14);

			}else if(extras.getString("img").equals("15")){
				showImg(15);

			}else if(extras.getString("img").equals("16")){
				showImg(16);

			}else if(extras.getString("img").equals("17")){
				showImg(17);

			}else if(extras.getString("img").equals("18")){
				showImg(18);

			}else if(extras.getString("img").equals("19")){
				showImg(19);

			}else if(extras.getString("img").equals("20")){
				showImg(20);

			}else if(extras.getString("img").equals("21")){
				showImg(21);

			}else if(extras.getString("img").equals("22")){
				showImg(22);

			}else if(extras.getString("img").equals("23")){
				showImg(23);

			}else if(extras.getString("img").equals("24")){
				showImg(24);

			}
			
			
			// appDir is set only here, after the image is shown. saveImage and the share handlers
			// build their paths from it, so they rely on onCreate having reached this line.
			appDir=Environment.getExternalStorageDirectory().getAbsolutePath()+"/TamilMorning";
		
		}

	}

	/**
	 * Requests a banner ad for the ad11 view. The listener overrides every callback with an empty
	 * body, so ad events trigger nothing here.
	 */
	public void adMob_BannerAds() {
		bannerAd = (AdView) findViewById(R.id.ad11);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdLeftApplication() {
			}

		});

	}

	@Override
	public void onPause() {
		// Pauses the banner together with the activity. onResume and onDestroy below forward the
		// other lifecycle steps to it the same way.
		bannerAd.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		bannerAd.resume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Destroys the banner before the activity's own teardown, so the ad view stops along with
		// the screen.
		bannerAd.destroy();
		super.onDestroy();
	}

	/**
	 * Requests an interstitial ad and shows it as soon as it finishes loading, through
	 * displayInterstitial in onAdLoaded. The same AdRequest is also passed to the ad11 banner, so
	 * that view receives a second load request after adMob_BannerAds.
	 */
	public void adMobInterstitial() {

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Load ads into Interstitial Ads

		AdView adView = (AdView) findViewById(R.id.ad11);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	public void displayInterstitial() {
		// isLoaded guards show(), so a call made before loading completes does nothing.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Switches the displayed image and updates every per-image field in the same branch, so later
	 * wallpaper and share actions act on the image now on screen. Every branch follows one
	 * pattern: number N uses resource dN and sets picIndex to N. For example, showImg(7) displays
	 * d7 and sets picIndex to 7 and wallpaperRes to d7's id. Numbers outside 1 to 24 change
	 * nothing.
	 */
	public void showImg(int no) {
		if (no == 1) {
			imageView.setBackgroundResource(R.mipmap.d1);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 1;				
			// This resource URI is only the default shareUri; whats and share swap it for a file
			// URI before sending.
			shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d1);
			wallpaperRes=R.mipmap.d1;
		} else if (no == 2) {
			imageView.setBackgroundResource(R.mipmap.d2);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 2;
			shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d2);
			wallpaperRes=R.mipmap.d2;
		} else if (no == 3) {
			imageView.setBackgroundResource(R.mipmap.d3);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 3;
			shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d3);
			wallpaperRes=R.mipmap.d3;
		} else if (no == 4) {
			imageView.setBackgroundResource(R.mipmap.d4);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 4;
			shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d4);
			wallpaperRes=R.mipmap.d4;
		}else if (no == 5) {
			imageView.setBackgroundResource(R.mipmap.d5);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 5;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d5);
	         wallpaperRes=R.mipmap.d5;
		}else if (no == 6) {
			imageView.setBackgroundResource(R.mipmap.d6);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 6;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d6);
	         wallpaperRes=R.mipmap.d6;
		}else if (no == 7) {
			imageView.setBackgroundResource(R.mipmap.d7);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 7;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d7);
	         wallpaperRes=R.mipmap.d7;
		}else if (no == 8) {
			imageView.setBackgroundResource(R.mipmap.d8);
			// Index 8 is the only image with its own share text; every other branch uses the same
			// greeting.
			shareText="இனிய கிறிஸ்துமஸ் \nநல்வாழ்த்துக்கள் 😊😊";
			picIndex = 8;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d8);
	         wallpaperRes=R.mipmap.d8;
		}else if (no == 9) {
			imageView.setBackgroundResource(R.mipmap.d9);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 9;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d9);
	         wallpaperRes=R.mipmap.d9;
		}else if (no == 10) {
			imageView.setBackgroundResource(R.mipmap.d10);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 10;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d10);
	         wallpaperRes=R.mipmap.d10;
		}else if (no == 11) {
			imageView.setBackgroundResource(R.mipmap.d11);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 11;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d11);
	         wallpaperRes=R.mipmap.d11;
		}else if (no == 12) {
			imageView.setBackgroundResource(R.mipmap.d12);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 12;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d12);
	         wallpaperRes=R.mipmap.d12;
		}else if (no == 13) {
			imageView.setBackgroundResource(R.mipmap.d13);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 13;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d13);
	         wallpaperRes=R.mipmap.d13;
		}else if (no == 14) {
			imageView.setBackgroundResource(R.mipmap.d14);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 14;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d14);
	         wallpaperRes=R.mipmap.d14;
		}else if (no == 15) {
			imageView.setBackgroundResource(R.mipmap.d15);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 15;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d15);
	         wallpaperRes=R.mipmap.d15;
		}else if (no == 16) {
			imageView.setBackgroundResource(R.mipmap.d16);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 16;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d16);
	         wallpaperRes=R.mipmap.d16;
		}else if (no == 17) {
			imageView.setBackgroundResource(R.mipmap.d17);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 17;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d17);
	         wallpaperRes=R.mipmap.d17;
		}else if (no == 18) {
			imageView.setBackgroundResource(R.mipmap.d18);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 18;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d18);
	         wallpaperRes=R.mipmap.d18;
		}else if (no == 19) {
			imageView.setBackgroundResource(R.mipmap.d19);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 19;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d19);
	         wallpaperRes=R.mipmap.d19;
		}else if (no == 20) {
			imageView.setBackgroundResource(R.mipmap.d20);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 20;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d20);
	         wallpaperRes=R.mipmap.d20;
		}else if (no == 21) {
			imageView.setBackgroundResource(R.mipmap.d21);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 21;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d21);
	         wallpaperRes=R.mipmap.d21;
		}else if (no == 22) {
			imageView.setBackgroundResource(R.mipmap.d22);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 22;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d22);
	         wallpaperRes=R.mipmap.d22;
		}else if (no == 23) {
			imageView.setBackgroundResource(R.mipmap.d23);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 23;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d23);
	         wallpaperRes=R.mipmap.d23;
		}else if (no == 24) {
			imageView.setBackgroundResource(R.mipmap.d24);
			shareText="இனிய காலைப்பொழுது😊😊";
			picIndex = 24;
	         shareUri=Uri.parse("android.resource://krish.pugazh.tamilgoodmorningsms/" + R.mipmap.d24);
	         wallpaperRes=R.mipmap.d24;
		}
	}

	//Wallpaper Function
	 public void wall(View v){
			// Sets the system wallpaper from wallpaperRes, the resource showImg last chose, and
			// confirms with a toast. An IOException from setResource is printed, and no toast
			// appears.
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
	         try {		        	
	             wallpaperManager.setResource(wallpaperRes);	             
	             Toast t=Toast.makeText(this, "Wallpaper is set successfully", 3000);
	             t.show();
	             
	         } catch (IOException e) {
	             e.printStackTrace();
	         }
			
		}
	//WhatsApp function
	 public void whats(View v){
		 
		 // Copies the current image to appDir/MorningN.jpg, where N is picIndex, and then points
		 // shareUri at that file. The file is written before the URI is built, and the copy
		 // replaces any earlier save of the same image. For example, picIndex 12 writes
		 // Morning12.jpg. With picIndex 0 no branch runs, nothing is written, and copyFailed and
		 // shareUri keep their values from the previous call.
		 if (picIndex == 1) {
			 saveImage(R.mipmap.d1, "Morning1");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning1"+".jpg"));			 
		 } else if (picIndex == 2) {
			 saveImage(R.mipmap.d2, "Morning2");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning2"+".jpg"));			 
		 } else if (picIndex == 3) {
			 saveImage(R.mipmap.d3, "Morning3");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning3"+".jpg"));			 
		 } else if (picIndex == 4) {
			 saveImage(R.mipmap.d4, "Morning4");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning4"+".jpg"));			 
		 }else if (picIndex == 5) {
			 saveImage(R.mipmap.d5, "Morning5");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning5"+".jpg"));			 
		 }else if (picIndex == 6) {
			 saveImage(R.mipmap.d6, "Morning6");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning6"+".jpg"));			 
		 }else if (picIndex == 7) {
			 saveImage(R.mipmap.d7, "Morning7");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning7"+".jpg"));			 
		 }else if (picIndex == 8) {
			 saveImage(R.mipmap.d8, "Morning8");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning8"+".jpg"));			 
		 }else if (picIndex == 9) {
			 saveImage(R.mipmap.d9, "Morning9");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning9"+".jpg"));			 
		 }else if (picIndex == 10) {
			 saveImage(R.mipmap.d10, "Morning10");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning10"+".jpg"));			 
		 }else if (picIndex == 11) {
			 saveImage(R.mipmap.d11, "Morning11");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning11"+".jpg"));			 
		 }else if (picIndex == 12) {
			 saveImage(R.mipmap.d12, "Morning12");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning12"+".jpg"));			 
		 }else if (picIndex == 13) {
			 saveImage(R.mipmap.d13, "Morning13");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning13"+".jpg"));			 
		 }else if (picIndex == 14) {
			 saveImage(R.mipmap.d14, "Morning14");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning14"+".jpg"));			 
		 }else if (picIndex == 15) {
			 saveImage(R.mipmap.d15, "Morning15");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning15"+".jpg"));			 
		 }else if (picIndex == 16) {
			 saveImage(R.mipmap.d16, "Morning16");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning16"+".jpg"));			 
		 }else if (picIndex == 17) {
			 saveImage(R.mipmap.d17, "Morning17");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning17"+".jpg"));			 
		 }else if (picIndex == 18) {
			 saveImage(R.mipmap.d18, "Morning18");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning18"+".jpg"));			 
		 }else if (picIndex == 19) {
			 saveImage(R.mipmap.d19, "Morning19");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning19"+".jpg"));			 
		 }else if (picIndex == 20) {
			 saveImage(R.mipmap.d20, "Morning20");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning20"+".jpg"));			 
		 }else if (picIndex == 21) {
			 saveImage(R.mipmap.d21, "Morning21");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning21"+".jpg"));			 
		 }else if (picIndex == 22) {
			 saveImage(R.mipmap.d22, "Morning22");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning22"+".jpg"));			 
		 }else if (picIndex == 23) {
			 saveImage(R.mipmap.d23, "Morning23");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning23"+".jpg"));			 
		 }else if (picIndex == 24) {
			 saveImage(R.mipmap.d24, "Morning24");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning24"+".jpg"));			 
		 }
		 // Stops when saveImage reported a failure, so no share sheet opens for a file that was
		 // not written; saveImage has already shown its toast.
		 if (copyFailed)
			 return;
		 
		 // The package lookup below decides between launching WhatsApp and showing the install
		 // dialog.
		 PackageManager pm=getPackageManager();
		 
			 Intent sendIntent;
			 try {
				 sendIntent = new Intent(Intent.ACTION_SEND);
				  sendIntent.setType("image/jpg");
				 // throws NameNotFoundException when WhatsApp is not installed
				 pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
		 		// Restricts the Intent to the WhatsApp package, so the chooser offers only that
		 		// app's targets.
		 		sendIntent.setPackage("com.whatsapp");
				 
				 
				 sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		 		// Each setType call replaces the previous type, so only the last one, image/jpg,
		 		// takes effect. The text and the image stream are both carried under that type.
		 		sendIntent.setType("text/plain");
		 		
		         //Add image to share
		           sendIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
		           sendIntent.setType("image/jpg");
		        startActivity(Intent.createChooser(sendIntent,"Share via whatsapp"));
		        
		     } catch (PackageManager.NameNotFoundException e) {
		    		 
		    	 // Reached when getPackageInfo throws because WhatsApp is not installed. The
		    	 // dialog is not cancelable, so only its OK button closes it.
		    	 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			 		alertDialogBuilder.setMessage("Sorry, Whatsapp is not installed!" + "\n" + "please install whatsapp in your mobile");
			 		alertDialogBuilder.setTitle("No Whatsapp");
			 		alertDialogBuilder.setIcon(R.mipmap.kvm);
			 		// set positive button: OK message
			 		alertDialogBuilder.setPositiveButton("OK", null);
			 		alertDialogBuilder.setCancelable(false);
			 		// create alert dialog
			 		AlertDialog alertD = alertDialogBuilder.create();
			 		// show alert
			 		alertD.show();
			 		
		     }	     catch (Exception e) {
		         // Any other exception from building or starting the Intent is only printed to
		         // standard output, and the user sees nothing.
		         System.out.println(e.getMessage());		         
		     }
		
	}
	/**
	 * Steps back one image using prevCaption: key cmN shows image N-1 and sets both keys to
	 * cm(N-1). For example, from cm5 it calls showImg(4) and both keys become cm4. At cm1 it shows
	 * a toast and empties prevCaption, after which back presses match nothing until nextarrow sets
	 * the keys again. nextCaption is left at cm1 in that case, so forward still works. A key
	 * matching no branch leaves everything unchanged.
	 */
	public void backarrow(View v){
		
		if(prevCaption.equals("cm1")) {
			Toast toast = Toast.makeText(this, "Image Unavailable",
					Toast.LENGTH_SHORT);
			toast.show();
			prevCaption = "";
		}
		else if (prevCaption.equals("cm2")){
			showImg(1);
			prevCaption = "cm1";
			nextCaption = "cm1";
		}
		else if (prevCaption.equals("cm3")){
			showImg(2);
			prevCaption = "cm2";
			nextCaption = "cm2";
		}
		else if (prevCaption.equals("cm4")){
			showImg(3);
			prevCaption = "cm3";
			nextCaption = "cm3";
		}
		else if (prevCaption.equals("cm5")){
			showImg(4);
			prevCaption = "cm4";
			nextCaption = "cm4";
		}
		else if (prevCaption.equals("cm6")){
			showImg(5);
			prevCaption = "cm5";
			nextCaption = "cm5";
		}
		else if (prevCaption.equals("cm7")){
			showImg(6);
			prevCaption = "cm6";
			nextCaption = "cm6";
		}
		else if (prevCaption.equals("cm8")){
			showImg(7);
			prevCaption = "cm7";
			nextCaption = "cm7";
		}
		else if (prevCaption.equals("cm9")){
			showImg(8);
			prevCaption = "cm8";
			nextCaption = "cm8";
		}
		else if (prevCaption.equals("cm10")){
			showImg(9);
			prevCaption = "cm9";
			nextCaption = "cm9";
		}
		else if (prevCaption.equals("cm11")){
			showImg(10);
			prevCaption = "cm10";
			nextCaption = "cm10";
		}
		else if (prevCaption.equals("cm12")){
			showImg(11);
			prevCaption = "cm11";
			nextCaption = "cm11";
		}
		else if (prevCaption.equals("cm13")){
			showImg(12);
			prevCaption = "cm12";
			nextCaption = "cm12";
		}
		else if (prevCaption.equals("cm14")){
			showImg(13);
			prevCaption = "cm13";
			nextCaption = "cm13";
		}
		else if (prevCaption.equals("cm15")){
			showImg(14);
			prevCaption = "cm14";
			nextCaption = "cm14";
		}
		else if (prevCaption.equals("cm16")){
			showImg(15);
			prevCaption = "cm15";
			nextCaption = "cm15";
		}
		else if (prevCaption.equals("cm17")){
			showImg(16);
			prevCaption = "cm16";
			nextCaption = "cm16";
		}
		else if (prevCaption.equals("cm18")){
			showImg(17);
			prevCaption = "cm17";
			nextCaption = "cm17";
		}
		else if (prevCaption.equals("cm19")){
			showImg(18);
			prevCaption = "cm18";
			nextCaption = "cm18";
		}
		else if (prevCaption.equals("cm20")){
			showImg(19);
			prevCaption = "cm19";
			nextCaption = "cm19";
		}
		else if (prevCaption.equals("cm21")){
			showImg(20);
			prevCaption = "cm20";
			nextCaption = "cm20";
		}
		else if (prevCaption.equals("cm22")){
			showImg(21);
			prevCaption = "cm21";
			nextCaption = "cm21";
		}
		else if (prevCaption.equals("cm23")){
			showImg(22);
			prevCaption = "cm22";
			nextCaption = "cm22";
		}
		
		else if (prevCaption.equals("cm24")){
			showImg(23);
			prevCaption = "cm23";
			nextCaption = "cm23";
		}
	}
	/**
	 * Steps forward using nextCaption: key cmN shows image N+1 and sets both keys to cm(N+1). For
	 * example, cm23 calls showImg(24) and both keys become cm24. At cm24 it shows a toast and
	 * empties nextCaption, so further forward presses do nothing. prevCaption stays cm24 in that
	 * case, so back still works.
	 */
	public void nextarrow(View v){
		
		if(nextCaption.equals("cm1")) {
			showImg(2);
			prevCaption = "cm2";
			nextCaption = "cm2";
		}
		else if (nextCaption.equals("cm2")) {
			showImg(3);
			prevCaption = "cm3";
			nextCaption = "cm3";
		}
		else if(nextCaption.equals("cm3")) {
			showImg(4);
			prevCaption = "cm4";
			nextCaption = "cm4";
		}
		else if (nextCaption.equals("cm4")) {
			showImg(5);
			prevCaption = "cm5";
			nextCaption = "cm5";
		}
		else if (nextCaption.equals("cm5")) {
			showImg(6);
			prevCaption = "cm6";
			nextCaption = "cm6";
		}
		else if (nextCaption.equals("cm6")) {
			showImg(7);
			prevCaption = "cm7";
			nextCaption = "cm7";
		}
		else if (nextCaption.equals("cm7")) {
			showImg(8);
			prevCaption = "cm8";
			nextCaption = "cm8";
		}
		else if (nextCaption.equals("cm8")) {
			showImg(9);
			prevCaption = "cm9";
			nextCaption = "cm9";
		}
		else if (nextCaption.equals("cm9")) {
			showImg(10);
			prevCaption = "cm10";
			nextCaption = "cm10";
		}
		else if (nextCaption.equals("cm10")) {
			showImg(11);
			prevCaption = "cm11";
			nextCaption = "cm11";
		}
		else if (nextCaption.equals("cm11")) {
			showImg(12);
			prevCaption = "cm12";
			nextCaption = "cm12";
		}
		else if (nextCaption.equals("cm12")) {
			showImg(13);
			prevCaption = "cm13";
			nextCaption = "cm13";
		}
		else if (nextCaption.equals("cm13")) {
			showImg(14);
			prevCaption = "cm14";
			nextCaption = "cm14";
		}
		else if (nextCaption.equals("cm14")) {
			showImg(15);
			prevCaption = "cm15";
			nextCaption = "cm15";
		}
		else if (nextCaption.equals("cm15")) {
			showImg(16);
			prevCaption = "cm16";
			nextCaption = "cm16";
		}
		else if (nextCaption.equals("cm16")) {
			showImg(17);
			prevCaption = "cm17";
			nextCaption = "cm17";
		}
		else if (nextCaption.equals("cm17")) {
			showImg(18);
			prevCaption = "cm18";
			nextCaption = "cm18";
		}
		else if (nextCaption.equals("cm18")) {
			showImg(19);
			prevCaption = "cm19";
			nextCaption = "cm19";
		}
		else if (nextCaption.equals("cm19")) {
			showImg(20);
			prevCaption = "cm20";
			nextCaption = "cm20";
		}
		else if (nextCaption.equals("cm20")) {
			showImg(21);
			prevCaption = "cm21";
			nextCaption = "cm21";
		}
		else if (nextCaption.equals("cm21")) {
			showImg(22);
			prevCaption = "cm22";
			nextCaption = "cm22";
		}
		else if (nextCaption.equals("cm22")) {
			showImg(23);
			prevCaption = "cm23";
			nextCaption = "cm23";
		}
		else if (nextCaption.equals("cm23")) {
			showImg(24);
			prevCaption = "cm24";
			nextCaption = "cm24";
		}
		
		else if (nextCaption.equals("cm24")) {
			Toast toast = Toast.makeText(this, "Image Unavailable",
					Toast.LENGTH_SHORT);
			toast.show();
			nextCaption = "";
		}
	}
	
	
	
	/**
	 * Uses the same copy-then-share flow as whats, but the Intent has no package set, so the
	 * chooser lists every app that accepts it. Both the text and the image are attached, and the
	 * last setType call leaves the type as image/jpg.
	 */
	public void share(View v){
		
		if (picIndex == 1) {
			 saveImage(R.mipmap.d1, "Morning1");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning1"+".jpg"));			 
		 } else if (picIndex == 2) {
			 saveImage(R.mipmap.d2, "Morning2");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning2"+".jpg"));			 
		 } else if (picIndex == 3) {
			 saveImage(R.mipmap.d3, "Morning3");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning3"+".jpg"));			 
		 } else if (picIndex == 4) {
			 saveImage(R.mipmap.d4, "Morning4");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning4"+".jpg"));			 
		 }else if (picIndex == 5) {
			 saveImage(R.mipmap.d5, "Morning5");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning5"+".jpg"));			 
		 }else if (picIndex == 6) {
			 saveImage(R.mipmap.d6, "Morning6");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning6"+".jpg"));			 
		 }else if (picIndex == 7) {
			 saveImage(R.mipmap.d7, "Morning7");			 
			 shareUri=Uri.fromFile(new File(appDir+"/Morning7"+".jpg"));			 
		 }else if (picIndex == 8) {
			 saveImage(R.mipmap.d8, "Morning8");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning8"+".jpg"));			 
		 }else if (picIndex == 9) {
			 saveImage(R.mipmap.d9, "Morning9");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning9"+".jpg"));			 
		 }else if (picIndex == 10) {
			 saveImage(R.mipmap.d10, "Morning10");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning10"+".jpg"));			 
		 }else if (picIndex == 11) {
			 saveImage(R.mipmap.d11, "Morning11");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning11"+".jpg"));			 
		 }else if (picIndex == 12) {
			 saveImage(R.mipmap.d12, "Morning12");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning12"+".jpg"));			 
		 }else if (picIndex == 13) {
			 saveImage(R.mipmap.d13, "Morning13");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning13"+".jpg"));			 
		 }else if (picIndex == 14) {
			 saveImage(R.mipmap.d14, "Morning14");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning14"+".jpg"));			 
		 }else if (picIndex == 15) {
			 saveImage(R.mipmap.d15, "Morning15");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning15"+".jpg"));			 
		 }else if (picIndex == 16) {
			 saveImage(R.mipmap.d16, "Morning16");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning16"+".jpg"));			 
		 }else if (picIndex == 17) {
			 saveImage(R.mipmap.d17, "Morning17");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning17"+".jpg"));			 
		 }else if (picIndex == 18) {
			 saveImage(R.mipmap.d18, "Morning18");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning18"+".jpg"));			 
		 }else if (picIndex == 19) {
			 saveImage(R.mipmap.d19, "Morning19");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning19"+".jpg"));			 
		 }else if (picIndex == 20) {
			 saveImage(R.mipmap.d20, "Morning20");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning20"+".jpg"));			 
		 }else if (picIndex == 21) {
			 saveImage(R.mipmap.d21, "Morning21");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning21"+".jpg"));			 
		 }else if (picIndex == 22) {
			 saveImage(R.mipmap.d22, "Morning22");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning22"+".jpg"));			 
		 }else if (picIndex == 23) {
			 saveImage(R.mipmap.d23, "Morning23");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning23"+".jpg"));			 
		 }else if (picIndex == 24) {
			 saveImage(R.mipmap.d24, "Morning24");
			 shareUri=Uri.fromFile(new File(appDir+"/Morning24"+".jpg"));			 
		 }
		 // Skips sharing when the copy failed, matching the check in whats.
		 if (copyFailed)
			 return;

		try {
			
			 // A fresh Intent is built on each call, so no package restriction or extras from an
			 // earlier share carry over.
			 Intent  sendIntent = new Intent(Intent.ACTION_SEND);
			    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		 		sendIntent.setType("text/plain");
			    sendIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
			    sendIntent.setType("image/jpg");
			    
			    startActivity(Intent.createChooser(sendIntent, "share"));
			 
		} catch (Exception ex) {
			// A failure to start the chooser is only printed, with no message to the user.
			ex.printStackTrace();
		}
	}

	/**
	 * Copies the raw resource to appDir/<filename>.jpg and replaces any file already there. The
	 * buffer is sized from available(), and the loop keeps reading until -1 because one read may
	 * not return the whole resource. On any exception the user is told, and copyFailed is set so
	 * that callers neither share nor report the missing file.
	 */
	public void saveImage(int resId,String filename) {
		// Cleared at the start so the flag describes this call and not an earlier one.
		copyFailed = false;
		try {
			InputStream input = getResources().openRawResource(resId);
	
				// FileOutputStream truncates an existing file, so repeated saves of the same image
				// overwrite it instead of appending.
				fileOut = new FileOutputStream(new File(appDir+"/"+filename+".jpg"));
				byte[] buffer = new byte[input.available()];
				int byteRead = 0;
				// For example, if available() reports 40000 and the first read returns 16384
				// bytes, those 16384 are written and the loop reads again, writing each chunk
				// until read returns -1.
				while ((byteRead = input.read(buffer)) != -1)
					fileOut.write(buffer, 0, byteRead);
				fileOut.close();
				input.close();

		} catch (Exception ex) {
			// Reports the failure twice, as a message on standard output and as a toast. Callers
			// then decide what to skip by reading copyFailed.
			System.out.println(ex.getMessage());
			copyFailed = true;
			Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Inflates the jhome menu into the action bar; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jhome, menu);
		return true;
	}
	
	/**
	 * m1 returns to JHome and finishes this activity. m2 saves the current image and reports its
	 * path. Both cases break out of the switch and still return the superclass result instead of
	 * true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.m1:
			try {
				Intent i = new Intent(this, JHome.class);
				// If JHome is already in the task, the activities above it are closed instead of a
				// new copy being stacked on top.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.m2:
			// Writes the current image to appDir and shows its absolute path. info shows nothing
			// when the copy failed.
			if (picIndex == 1) {
				 // The path is built the same way saveImage builds its target, so the dialog names
				 // the file just written. For example, picIndex 3 gives appDir/Morning3.jpg.
				 saveImage(R.mipmap.d1, "Morning1");
				 String filePath = new File(appDir+"/Morning1"+".jpg").getAbsolutePath();
				 info(filePath);
			 } else if (picIndex == 2) {
				 saveImage(R.mipmap.d2, "Morning2");
				 String filePath = new File(appDir+"/Morning2"+".jpg").getAbsolutePath();
				 info(filePath);
			 } else if (picIndex == 3) {
				 saveImage(R.mipmap.d3, "Morning3");
				 String filePath = new File(appDir+"/Morning3"+".jpg").getAbsolutePath();
				 info(filePath);
			 } else if (picIndex == 4) {
				 saveImage(R.mipmap.d4, "Morning4");
				 String filePath = new File(appDir+"/Morning4"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 5) {
				 saveImage(R.mipmap.d5, "Morning5");			 
				 String filePath = new File(appDir+"/Morning5"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 6) {
				 saveImage(R.mipmap.d6, "Morning6");
				 String filePath = new File(appDir+"/Morning6"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 7) {
				 saveImage(R.mipmap.d7, "Morning7");
				 String filePath = new File(appDir+"/Morning7"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 8) {
				 saveImage(R.mipmap.d8, "Morning8");
				 String filePath = new File(appDir+"/Morning8"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 9) {
				 saveImage(R.mipmap.d9, "Morning9");
				 String filePath = new File(appDir+"/Morning9"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 10) {
				 saveImage(R.mipmap.d10, "Morning10");
				 String filePath = new File(appDir+"/Morning10"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 11) {
				 saveImage(R.mipmap.d11, "Morning11");
				 String filePath = new File(appDir+"/Morning11"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 12) {
				 saveImage(R.mipmap.d12, "Morning12");
				 String filePath = new File(appDir+"/Morning12"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 13) {
				 saveImage(R.mipmap.d13, "Morning13");		
				 String filePath = new File(appDir+"/Morning13"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 14) {
				 saveImage(R.mipmap.d14, "Morning14");
				 String filePath = new File(appDir+"/Morning14"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 15) {
				 saveImage(R.mipmap.d15, "Morning15");
				 String filePath = new File(appDir+"/Morning15"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 16) {
				 saveImage(R.mipmap.d16, "Morning16");			 
				 String filePath = new File(appDir+"/Morning16"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 17) {
				 saveImage(R.mipmap.d17, "Morning17");	
				 String filePath = new File(appDir+"/Morning17"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 18) {
				 saveImage(R.mipmap.d18, "Morning18");
				 String filePath = new File(appDir+"/Morning18"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 19) {
				 saveImage(R.mipmap.d19, "Morning19");
				 String filePath = new File(appDir+"/Morning19"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 20) {
				 saveImage(R.mipmap.d20, "Morning20");
				 String filePath = new File(appDir+"/Morning20"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 21) {
				 saveImage(R.mipmap.d21, "Morning21");
				 String filePath = new File(appDir+"/Morning21"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 22) {
				 saveImage(R.mipmap.d22, "Morning22");
				 String filePath = new File(appDir+"/Morning22"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 23) {
				 saveImage(R.mipmap.d23, "Morning23");
				 String filePath = new File(appDir+"/Morning23"+".jpg").getAbsolutePath();
				 info(filePath);
			 }else if (picIndex == 24) {
				 saveImage(R.mipmap.d24, "Morning24");
				 String filePath = new File(appDir+"/"+"Morning24"+".jpg").getAbsolutePath();
				 info(filePath);
			 }
			break;
	
		}
		// Reached for m1, m2 and any other item, since each case only breaks.
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Shows a success dialog naming the saved file. The title is styled HTML turned into formatted
	 * text through a TextView, and the dialog's only button is OK, which just closes it.
	 */
	public void info(String uri) {
		// Relies on saveImage having run just before, so copyFailed refers to this same file.
		if (copyFailed)
			return;
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		String h = "<b><font color=#136ad5>SUCCESS</font></b>";
		TextView tv = new TextView(this);
		tv.setText(Html.fromHtml(h));
		alertDialog.setTitle(tv.getText());
		// Setting Dialog Message
		alertDialog.setMessage("Congrats :-)"+ "Image is saved at : "+ uri);

		// Setting Icon to Dialog
		alertDialog.setIcon(R.mipmap.kvm);

		// Setting OK Button
		alertDialog.setPositiveButton("OK", null);

		// Showing Alert Message
		alertDialog.show();
	}
	/**
	 * Builds the TamilMorning path on external storage into saveDir and creates the folder when it
	 * is absent.
	 */
	public void mkNewDir_SDCard() {

		saveDir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/TamilMorning";
		File file = new File(saveDir);
		if (!file.exists()) // checking if the directory is already present
		{
			// mkdir creates only the last path element and reports failure through its return
			// value, not an exception. If it fails, later writes under this folder fail inside
			// saveImage and set copyFailed.
			file.mkdir();

		}
	}
}
