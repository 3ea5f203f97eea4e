/*
 * Runs the picture-in-picture editor screen: the picked photo is scaled to 500 by 500 and placed
 * as a sharp copy in a masked frame over a blurred copy of itself, and the user can change the
 * frame, add stickers and text, and then save or share the composed layout. onCreate wires the
 * buttons, loads the first frame and its mask, and requests banner and interstitial ads. Frames
 * come from a managed grid dialog, stickers come back from another screen through PIP_Data or from
 * the grid that dialogsmilies shows, and text comes from a dialog whose color and font are held in
 * the color field and the static typef. Each added sticker or text becomes a child of the
 * RelativeLayout rl with its own MultiTouchListener, and captureImage draws rl into a PNG that
 * saving, sharing and the back-press question all go through.
 */
package com.melvetix.pip.photo.camera.editor.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.Image_Blur_View;
import com.melvetix.pip.photo.camera.editor.MultiTouchListener;
import com.melvetix.pip.photo.camera.editor.PIP_AddsId;
import com.melvetix.pip.photo.camera.editor.PIP_Data;
import com.melvetix.pip.photo.camera.editor.image_effects;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PIP_Image_Selected extends Activity implements OnClickListener{

	/**
	 * snapshot keeps the bitmap drawn by the latest captureImage call. selectedImage is the
	 * full-size bitmap taken from PIP_Main, which the effect handler works from instead of the 500
	 * by 500 copy.
	 */
	Bitmap snapshot,selectedImage;
	RelativeLayout rl;
	/**
	 * frameimg shows the frame picture, photoimg holds the sharp scaled photo, stickerimg is a
	 * fixed movable sticker from the layout, and backdropimg shows the blurred copy behind them.
	 */
	ImageView efect1,efect2,efect3,efect4,efect5,efect6,efect7,efect8,efect9,efect10,efect11,efect12,efect13,efect14,efect15,efect16,efect17,efect18,efect19,efect20,frameimg,photoimg,stickerimg,backdropimg;
	/**
	 * dialog holds the frame grid, built once by onCreateDialog. dialogtext and dialogsmilies hold
	 * the most recent text dialog and sticker grid, which their own click handlers dismiss through
	 * these fields.
	 */
	Dialog dialog,dialogtext,dialogsmilies;
	LinearLayout textdialog,backbtn,btnshare,btnsave,framebtn,stickerbtn;
	Context context;
	/**
	 * Font number picked in fontdialog, 1 to 16, and read by the text dialog's OK button. Being
	 * static, it starts at 0 and keeps its value across dialogs and across instances of this
	 * screen while the process lives.
	 */
	static int typef;
	TextView text_style;
	EditText mEditText;
	ImageButton imgbtncolor;
	private MaskableFrameLayout mMaskableFrameLayout;
	private InterstitialAd mInterstitialAd;
	Context mContext;
	/**
	 * Static count of showCustomDialog calls, shared by every instance of this screen.
	 */
	static int stv=0;
	boolean showingFirst = true;
	/**
	 * Current text color, yellow at start. The color picker overwrites it, and later text dialogs
	 * open with the last picked color.
	 */
	int color = Color.YELLOW;
	/**
	 * Key passed to showDialog and matched in onCreateDialog for the frame grid.
	 */
	public final int CATEGORY_ID = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or those lookups find nothing.
		setContentView(R.layout.pip_image_selected);

		frameimg = (ImageView) findViewById(R.id.frame);
		backdropimg = (ImageView) findViewById(R.id.imageview_id);
		mMaskableFrameLayout = (MaskableFrameLayout) findViewById(R.id.lay);//maskableframe
		photoimg = (ImageView) findViewById(R.id.iv_mov);
		stickerimg=(ImageView) findViewById(R.id.stackerimg);
		// PIP_Main must already hold the picked bitmap when this screen opens, because everything
		// below is built from it.
		selectedImage = PIP_Main.selectedfile;
		// The photo is scaled to exactly 500 by 500 whatever its shape. For example, a 1200 by 800
		// photo is scaled by about 0.417 across and 0.625 down, so its proportions change.
		Bitmap ground = resize(selectedImage, 500, 500);
		// fastblur receives the 500 by 500 copy with 20 as its third argument. The blurred result
		// fills the backdrop, while the sharp copy goes into photoimg on the next line.
		backdropimg.setImageBitmap(Image_Blur_View.fastblur(getApplicationContext(), ground, 20));
		photoimg.setImageBitmap(ground);
		context=this;

		//admob
		InterstitialAdmob();
		BannerAdmob();
		//frame start 
		frameimg.setImageResource(R.drawable.f1);
		mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f1m));
		//first sticker add for multitouch
		photoimg.setOnTouchListener(new MultiTouchListener(this,this));
		stickerimg.setOnTouchListener(new MultiTouchListener(this,this));

		framebtn = (LinearLayout) findViewById(R.id.frmbtn);
		textdialog = (LinearLayout) findViewById(R.id.dtext);
		stickerbtn = (LinearLayout) findViewById(R.id.sticker);

		//for back btn
		backbtn = (LinearLayout) findViewById(R.id.backbtn);
		btnshare = (LinearLayout) findViewById(R.id.btnshare);
		btnsave = (LinearLayout) findViewById(R.id.btnsave);	
		// When an ad is loaded, the back button shows it and then asks the save question through
		// onBackPressed.
		backbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				onBackPressed();
			}
		});

		//for save image
		btnsave.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				// The File returned by captureImage isn't needed here. captureImage shows its own
				// success or failure toast.
				captureImage();
			}
		});

		//for share image
		btnshare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				share(v);
			}
		});

		//for frame dialog
		framebtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// showDialog is the activity-managed dialog call: onCreateDialog builds the frame
				// grid the first time for CATEGORY_ID, and later taps show the same cached dialog
				// again.
				showDialog(CATEGORY_ID); 
			}
		});	

		//for sticker
		stickerbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Request code 1. onActivityResult checks neither the request code nor the result
				// code: it adds a sticker whenever PIP_Data holds one, so a double tap, which
				// finishes the screen without a result, adds it too.
				Intent intent = new Intent(PIP_Image_Selected.this, PIP_Smily_Activity.class);
				startActivityForResult(intent,1);

			}
		});
		textdialog.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				// Opens a new text dialog on each tap; its OK button adds a new text view to rl.
				showCustomDialog(PIP_Image_Selected.this);

			}
		});
		// Binds the effect thumbnails after the main views exist.
		init();
	}
	//add effects
	public void init() 
	{
		// Every effect thumbnail sends its clicks to this activity's onClick, which chooses the
		// effect by view id.
		efect1 = (ImageView) findViewById(R.id.effects1);
		efect2 = (ImageView) findViewById(R.id.effects2);
		efect3 = (ImageView) findViewById(R.id.effects3);
		efect4 = (ImageView) findViewById(R.id.effects4);
		efect5 = (ImageView) findViewById(R.id.effects5);
		efect6 = (ImageView) findViewById(R.id.effects6);
		efect7 = (ImageView) findViewById(R.id.effects7);
		efect8 = (ImageView) findViewById(R.id.effects8);
		efect9 = (ImageView) findViewById(R.id.effects9);
		efect10 = (ImageView) findViewById(R.id.effects10);
		efect11 = (ImageView) findViewById(R.id.effects1);
		efect12 = (ImageView) findViewById(R.id.effects1);
		efect13 = (ImageView) findViewById(R.id.effects1);
		efect14 = (ImageView) findViewById(R.id.effects1);
		efect15 = (ImageView) findViewById(R.id.effects1);
		efect16 = (ImageView) findViewById(R.id.effects1);
		efect17 = (ImageView) findViewById(R.id.effects1);
		efect18 = (ImageView) findViewById(R.id.effects1);
		efect19 = (ImageView) findViewById(R.id.effects1);
		efect20 = (ImageView) findViewById(R.id.effects1);

		// The activity itself is the listener for all twenty fields.
		efect1.setOnClickListener(this);
		efect2.setOnClickListener(this);
		efect3.setOnClickListener(this);
		efect4.setOnClickListener(this);
		efect5.setOnClickListener(this);
		efect6.setOnClickListener(this);
		efect7.setOnClickListener(this);
		efect8.setOnClickListener(this);
		efect9.setOnClickListener(this);
		efect10.setOnClickListener(this);
		efect11.setOnClickListener(this);
		efect12.setOnClickListener(this);
		efect13.setOnClickListener(this);
		efect14.setOnClickListener(this);
		efect15.setOnClickListener(this);
		efect16.setOnClickListener(this);
		efect17.setOnClickListener(this);
		efect18.setOnClickListener(this);
		efect19.setOnClickListener(this);
		efect20.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Enables and builds the drawing cache of rl on each thumbnail tap, before the effect is
		// chosen.
		RelativeLayout viewid = (RelativeLayout) findViewById(R.id.rl);
		viewid.setDrawingCacheEnabled(true);
		viewid.buildDrawingCache();
		photoimg.getDrawingCache();
		// Only R.id.effects1 has a case; a tap on any other effect thumbnail runs the cache steps
		// above and changes nothing else.
		switch (v.getId())
		{
		case R.id.effects1:
			// The mask must be a BitmapDrawable; any other drawable type fails this cast.
			Bitmap bitmapd = ((BitmapDrawable) mMaskableFrameLayout.getDrawableMask()).getBitmap();
			// The effect runs on the full-size selectedImage, not on the 500 by 500 copy, and its
			// result replaces both the photo and the blurred backdrop, so the backdrop no longer
			// shows the blurred copy.
			photoimg.setImageBitmap(image_effects.applyFleaEffect(selectedImage));
			backdropimg.setImageBitmap(image_effects.applyFleaEffect(selectedImage));
			// frameimg is replaced by the effect applied to the current mask bitmap, while the
			// mask on the maskable layout itself stays as it was.
			frameimg.setImageBitmap(image_effects.applyFleaEffect(bitmapd));
			break;
		}	
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{

		super.onActivityResult(requestCode, resultCode, data);
		// PIP_Data is a shared holder through which the sticker screen hands back a drawable
		// resource id.
		int idimage = PIP_Data.getData();
		// 0: the screen was left without a sticker, so there is nothing to add.
		if (idimage == 0) {
			return;
		}

		// Each return with a sticker adds a new movable ImageView, drawn above the earlier children
		// of rl and included in captureImage.
		ImageView image1 = new ImageView(PIP_Image_Selected.this);  
		RelativeLayout mylayout = (RelativeLayout)findViewById(R.id.rl); 
		image1.setImageResource(idimage);
		// Reset to 0 so that a later return, whatever it is, doesn't add this same sticker again.
		PIP_Data.setData(0);
		image1.setId(R.id.imageview123);
		// addView puts the sticker last among rl's children, so it is drawn on top of the photo,
		// the frame and any earlier stickers.
		mylayout.addView(image1);
		image1.setOnTouchListener(new MultiTouchListener(this,this));

	}
	//render the layout and save it as a PNG file
	private File captureImage() {
        // Renders the layout rl, including the masked photo, frame, stickers and text views added
        // at run time, into a bitmap. It writes that bitmap to PIPIMAGE on external storage and
        // returns that file, or null when the write fails. captureImage also shows the
        // interstitial when one is loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
		Calendar cal = Calendar.getInstance();
		rl = (RelativeLayout) findViewById(R.id.rl);
		// rl must already be laid out, because createBitmap throws for a width or height of 0. At
		// 4 bytes per pixel, a 1080 by 1080 rl needs 1080 × 1080 × 4 = 4,665,600 bytes.
		snapshot = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(snapshot);
		// draw renders rl and its children as they appear on screen, including where stickers and
		// text have been moved, so the saved image matches the view.
		rl.draw(canvas);
		//file save location
		File sd = Environment.getExternalStorageDirectory();
		// All images go to one PIPIMAGE folder at the root of external storage; mkdirs creates it
		// on the first save and does nothing if it exists.
		File dest = new File(sd.getAbsolutePath() + "/PIPIMAGE/");	
		dest.mkdirs();
		// The name carries the current time in milliseconds, so each save makes a new file. Two
		// saves in the same millisecond would get the same name, and the second would overwrite
		// the first.
		File imageFile = new File(dest, "image"+cal.getTimeInMillis()+".png");

		// The stream is closed however the write ends. A failed write leaves no file, says so and
		// returns null, so nothing is scanned or shared.
		try (FileOutputStream out = new FileOutputStream(imageFile.getPath())) {

			// PNG is lossless, so the quality value 100 has no effect. A false return is turned
			// into an IOException so that the catch below removes the partial file.
			if (!snapshot.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				throw new IOException("PNG not written");
			}
			// The stream is flushed here and then closed by the try-with-resources before the file
			// is scanned.
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
			imageFile.delete();
			Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
			return null;
		}

		// The scan adds the new file to the media store so that gallery apps can list it. It runs
		// asynchronously, and the empty callback does nothing when it finishes.
		MediaScannerConnection.scanFile(this, new String[] {imageFile.getPath()}, null,
				new MediaScannerConnection.OnScanCompletedListener() {
			public void onScanCompleted(String path, Uri uri) {}});

		Toast.makeText(this, "Image Saved to SD Card", Toast.LENGTH_SHORT).show();
		return imageFile;
	}
	/**
	 * Saves as the save button does and offers the PNG to ACTION_SEND; the share button calls it.
	 */
	public void share(View view) {
		File file = captureImage();
		if (file == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The share intent carries a file Uri that points to the PNG just written on external
		// storage.
		Uri uri = Uri.fromFile(file);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		// The chooser lets the user pick the receiving app each time, with this string as its
		// title.
		startActivity(Intent.createChooser(intent,"Share image using"));

	}

	class ViewHolder {
		ImageView imageView;

	}
	//dialog for frames
	@Override
	protected Dialog onCreateDialog(int id) {

		// Only CATEGORY_ID builds a dialog; any other id returns null.
		switch(id) {
		case CATEGORY_ID:
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			// The frame grid's layout is inflated fresh here; the activity caches the finished
			// dialog after this one call.
			View layout = inflater.inflate(R.layout.pip_category_dialog, (ViewGroup) findViewById(R.id.layout_root));
			GridView gridview = (GridView) layout.findViewById(R.id.gridview);
			gridview.setAdapter(new ImageAdapter(this));
			gridview.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView parent, View v, int position, long id) {

					// Position n sets mask f(n+1)m and frame f(n+1). For example, position 3 sets
					// f4m and f4. All 27 positions in the thumbnail array have a case, from 0 to
					// 26.
					switch (position) {
					case 0: 

						// The mask and the frame picture must change together, or the photo's
						// shape won't line up with the frame drawn over it.
						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f1m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f1));
						// dialog is the field assigned below, which this listener reads only when
						// a cell is tapped, after the dialog exists.
						dialog.dismiss();
						break;
					case 1: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f2m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f2));
						dialog.dismiss();
						break;
					case 2: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f3m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f3));
						dialog.dismiss();
						break;
					case 3: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f4m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f4));
						dialog.dismiss();
						break;
					case 4: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f5m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f5));
						dialog.dismiss();
						break;
					case 5: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f6m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f6));
						dialog.dismiss();
						break;
					case 6: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f7m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f7));
						dialog.dismiss();
						break;
					case 7: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f8m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f8));
						dialog.dismiss();
						break;
					case 8: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f9m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f9));
						dialog.dismiss();
						break;
					case 9: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f10m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f10));
						dialog.dismiss();
						break;
					case 10: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f11m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f11));
						dialog.dismiss();
						break;
					case 11: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f12m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f12));
						dialog.dismiss();
						break;
					case 12: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f13m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f13));
						dialog.dismiss();
						break;
					case 13: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f14m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f14));
						dialog.dismiss();
						break;
					case 14: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f15m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f15));
						dialog.dismiss();
						break;
					case 15: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f16m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f16));
						dialog.dismiss();
						break;
					case 16: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f17m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f17));
						dialog.dismiss();
						break;
					case 17: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f18m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f18));
						dialog.dismiss();
						break;
					case 18: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f19m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f19));
						dialog.dismiss();
						break;
					case 19: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f20m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f20));
						dialog.dismiss();
						break;
					case 20: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f21m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f21));
						dialog.dismiss();
						break;
					case 21: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f22m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f22));
						dialog.dismiss();
						break;
					case 22: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f23m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f23));
						dialog.dismiss();
						break;
					case 23: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f24m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f24));
						dialog.dismiss();
						break;
					case 24: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f25m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f25));
						dialog.dismiss();
						break;
					case 25: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f26m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f26));
						dialog.dismiss();
						break;
					case 26: 

						mMaskableFrameLayout.setMask(getResources().getDrawable(R.drawable.f27m));
						frameimg.setImageDrawable(getResources().getDrawable(R.drawable.f27));
						dialog.dismiss();
						break;

					}
				}

			});

			AlertDialog.Builder builder = new AlertDialog.Builder(this);			
			builder.setView(layout);	
			// The built dialog is stored in the field before being returned, so the grid's item
			// handler can dismiss it.
			dialog = builder.create();
			break;
		default:
			dialog = null;
		}
		return dialog;
	}
	//Adapter dialog for frames
	public class ImageAdapter extends BaseAdapter {

		/**
		 * Caches the grid cell's ImageView so that a recycled cell skips findViewById.
		 */
		class ViewHolder {
			ImageView  icon;	      
		}
		/**
		 * 27 thumbnails in grid order: f1 for the first frame, then i2 to i27. Index n must show
		 * the frame that case n of the frame grid applies.
		 */
		private Integer[] mThumbIds = {
				R.drawable.f1,R.drawable.i2,R.drawable.i3,R.drawable.i4,R.drawable.i5,R.drawable.i6,R.drawable.i7,R.drawable.i8,R.drawable.i9
				,R.drawable.i10,R.drawable.i11,R.drawable.i12,R.drawable.i13,R.drawable.i14,R.drawable.i15,R.drawable.i16,R.drawable.i17,R.drawable.i18,
				R.drawable.i19,R.drawable.i20,R.drawable.i21,R.drawable.i22,R.drawable.i23,R.drawable.i24,R.drawable.i25,R.drawable.i26,R.drawable.i27
		};
		private LayoutInflater  mInflater;
		private Context context;

		public ImageAdapter(Context c) {
			mInflater = LayoutInflater.from(c);
			context = c;
		}
		@Override
		public int getCount() {
			// The count sets the grid's positions, 0 to 26, which are the positions onItemClick
			// handles.
			return mThumbIds.length;

		}
		@Override
		public Object getItem(int position) {
			// Neither getItem nor getItemId is used for selection; the click handler works from
			// the position alone.
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new cell is inflated only when the grid offers no recycled view; otherwise the
			// holder stored in its tag is reused.
			if (convertView == null) {  // if it's not recycled, initialize some attributes
				convertView = mInflater.inflate(R.layout.pip_category_content, null);
				// Cells are 90 by 90 pixels. These layout params are set on creation only, so
				// recycled cells keep them.
				convertView.setLayoutParams(new AbsListView.LayoutParams(90,90));
				holder = new ViewHolder();

				holder.icon = (ImageView) convertView.findViewById(R.id.categoryimage);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}		 
			holder.icon.setAdjustViewBounds(true);
			holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// 8 pixels of padding on every side leaves 90 − 16 = 74 by 74 pixels for the cropped
			// thumbnail.
			holder.icon.setPadding(8, 8, 8, 8);
			// The icon is set on every call, because a recycled cell still shows the image of its
			// previous position.
			holder.icon.setImageResource(mThumbIds[position]);
			return convertView;
		}

	}

	public class SmiliesImageAdapter extends BaseAdapter {

		class ViewHolder {
			ImageView icon;

		}

		/**
		 * 43 sticker images, smili1 to smili43. Index p must match case p of the grid handler in
		 * dialogsmilies.
		 */
		private Integer[] mThumbIds = {
				R.drawable.smili1,R.drawable.smili2,R.drawable.smili3,R.drawable.smili4,R.drawable.smili5,R.drawable.smili6,R.drawable.smili7,R.drawable.smili8,R.drawable.smili9,R.drawable.smili10
				,R.drawable.smili11,R.drawable.smili12,R.drawable.smili13,R.drawable.smili14,R.drawable.smili15,R.drawable.smili16,R.drawable.smili17,R.drawable.smili18,R.drawable.smili19,R.drawable.smili20,
				R.drawable.smili21,R.drawable.smili22,R.drawable.smili23,R.drawable.smili24,R.drawable.smili25,R.drawable.smili26,R.drawable.smili27,R.drawable.smili28,R.drawable.smili29,R.drawable.smili30,
				R.drawable.smili31,R.drawable.smili32,R.drawable.smili33,R.drawable.smili34,R.drawable.smili35,R.drawable.smili36,R.drawable.smili37,R.drawable.smili38,R.drawable.smili39,R.drawable.smili40,
				R.drawable.smili41,R.drawable.smili42,R.drawable.smili43
		};
		private LayoutInflater mInflater;
		private Context mContext;

		public SmiliesImageAdapter(Context c) {
			mInflater = LayoutInflater.from(c);
			mContext = c;
		}

		public int getCount() {
			return mThumbIds.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Same recycling scheme and cell layout as the frame grid's adapter.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.pip_category_content,
						null);
				// 90 by 90 pixel cells, the same size as the frame grid.
				convertView.setLayoutParams(new AbsListView.LayoutParams(90, 90));

				holder = new ViewHolder();

				holder.icon = (ImageView) convertView
						.findViewById(R.id.categoryimage);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.icon.setAdjustViewBounds(true);
			holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.icon.setPadding(8, 8, 8, 8);
			holder.icon.setImageResource(mThumbIds[position]);
			return convertView;
		}
	}

	public void dialogsmilies() {

		// mContext is set to this activity before being used for the inflater and the dialog
		// builder.
		mContext = this;
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.pip_category_dialog,
				(ViewGroup) findViewById(R.id.layout_root));

		GridView gridview = (GridView) layout.findViewById(R.id.gridview);
		// The grid shows the 43 sticker thumbnails; its positions are 0 to 42.
		gridview.setAdapter(new SmiliesImageAdapter(this));

		// Kept in a final local so that the anonymous listener below can pass this activity to
		// each MultiTouchListener.
		final PIP_Image_Selected selected=this;

		gridview.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView parent, View v, int position,
					long id) {

				// Position p adds a new ImageView showing smili(p+1) to rl, gives it its own
				// MultiTouchListener and closes the grid. For example, position 9 adds smili10.
				switch (position) {
				case 0:

					// Each tap creates a new view, so picking the same sticker twice puts two
					// independent copies on the picture.
					ImageView image1 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout1 = (RelativeLayout) findViewById(R.id.rl);
					image1.setImageResource(R.drawable.smili1);
					image1.setId(R.id.imageview123);
					mylayout1.addView(image1);
					image1.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					// Dismisses the dialog stored in the field, which is the one shown by the
					// latest dialogsmilies call.
					dialogsmilies.dismiss();

					break;
				case 1:

					ImageView image2 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout2 = (RelativeLayout) findViewById(R.id.rl);
					image2.setImageResource(R.drawable.smili2);
					image2.setId(R.id.imageview123);
					mylayout2.addView(image2);
					image2.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 2:
					ImageView image3 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout3 = (RelativeLayout) findViewById(R.id.rl);
					image3.setImageResource(R.drawable.smili3);
					image3.setId(R.id.imageview123);
					mylayout3.addView(image3);
					image3.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 3:
					ImageView image4 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout4 = (RelativeLayout) findViewById(R.id.rl);
					image4.setImageResource(R.drawable.smili4);
					mylayout4.addView(image4);
					image4.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 4:

					ImageView image5 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout5 = (RelativeLayout) findViewById(R.id.rl);
					image5.setImageResource(R.drawable.smili5);
					image5.setId(R.id.imageview123);
					mylayout5.addView(image5);
					image5.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					// Besides adding a new sticker, this case also sets the fixed stickerimg
					// view to smili5.
					stickerimg.setImageDrawable(getResources()
							.getDrawable(R.drawable.smili5));
					dialogsmilies.dismiss();
					break;

				case 5:

					ImageView image6 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout6 = (RelativeLayout) findViewById(R.id.rl);
					image6.setImageResource(R.drawable.smili6);
					image6.setId(R.id.imageview123);
					mylayout6.addView(image6);
					image6.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 6:

					ImageView image7 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout7 = (RelativeLayout) findViewById(R.id.rl);
					image7.setImageResource(R.drawable.smili7);
					image7.setId(R.id.imageview123);
					mylayout7.addView(image7);
					image7.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 7:

					ImageView image8 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout8 = (RelativeLayout) findViewById(R.id.rl);
					image8.setImageResource(R.drawable.smili8);
					image8.setId(R.id.imageview123);
					mylayout8.addView(image8);
					image8.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 8:

					ImageView image9 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout9 = (RelativeLayout) findViewById(R.id.rl);
					image9.setImageResource(R.drawable.smili9);
					image9.setId(R.id.imageview123);
					mylayout9.addView(image9);
					image9.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 9:

					ImageView image10 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout10 = (RelativeLayout) findViewById(R.id.rl);
					image10.setImageResource(R.drawable.smili10);
					image10.setId(R.id.imageview123);
					mylayout10.addView(image10);
					image10.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 10:

					ImageView image11 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout11 = (RelativeLayout) findViewById(R.id.rl);
					image11.setImageResource(R.drawable.smili11);
					image11.setId(R.id.imageview123);
					mylayout11.addView(image11);
					image11.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 11:

					ImageView image12 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout12 = (RelativeLayout) findViewById(R.id.rl);
					image12.setImageResource(R.drawable.smili12);
					image12.setId(R.id.imageview123);
					mylayout12.addView(image12);
					image12.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 12:
					ImageView image13 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout13 = (RelativeLayout) findViewById(R.id.rl);
					image13.setImageResource(R.drawable.smili13);
					image13.setId(R.id.imageview123);
					mylayout13.addView(image13);
					image13.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 13:
					ImageView image14 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout14 = (RelativeLayout) findViewById(R.id.rl);
					image14.setImageResource(R.drawable.smili14);
					image14.setId(R.id.imageview123);
					mylayout14.addView(image14);
					image14.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 14:

					ImageView image15 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout15 = (RelativeLayout) findViewById(R.id.rl);
					image15.setImageResource(R.drawable.smili15);
					image15.setId(R.id.imageview123);
					mylayout15.addView(image15);
					image15.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 15:

					ImageView image16 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout16 = (RelativeLayout) findViewById(R.id.rl);
					image16.setImageResource(R.drawable.smili16);
					image16.setId(R.id.imageview123);
					mylayout16.addView(image16);
					image16.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 16:

					ImageView image17 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout17 = (RelativeLayout) findViewById(R.id.rl);
					image17.setImageResource(R.drawable.smili17);
					image17.setId(R.id.imageview123);
					mylayout17.addView(image17);
					image17.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 17:

					ImageView image18 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout18 = (RelativeLayout) findViewById(R.id.rl);
					image18.setImageResource(R.drawable.smili18);
					image18.setId(R.id.imageview123);
					mylayout18.addView(image18);
					image18.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 18:

					ImageView image19 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout19 = (RelativeLayout) findViewById(R.id.rl);
					image19.setImageResource(R.drawable.smili19);
					image19.setId(R.id.imageview123);
					mylayout19.addView(image19);
					image19.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 19:

					ImageView image20 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout20 = (RelativeLayout) findViewById(R.id.rl);
					image20.setImageResource(R.drawable.smili20);
					image20.setId(R.id.imageview123);
					mylayout20.addView(image20);
					image20.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 20:

					ImageView image21 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout21 = (RelativeLayout) findViewById(R.id.rl);
					image21.setImageResource(R.drawable.smili21);
					image21.setId(R.id.imageview123);
					mylayout21.addView(image21);
					image21.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 21:

					ImageView image22 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout22 = (RelativeLayout) findViewById(R.id.rl);
					image22.setImageResource(R.drawable.smili22);
					image22.setId(R.id.imageview123);
					mylayout22.addView(image22);
					image22.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 22:

					ImageView image23 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout23 = (RelativeLayout) findViewById(R.id.rl);
					image23.setImageResource(R.drawable.smili23);
					image23.setId(R.id.imageview123);
					mylayout23.addView(image23);
					image23.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 23:
					ImageView image24 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout24 = (RelativeLayout) findViewById(R.id.rl);
					image24.setImageResource(R.drawable.smili24);
					image24.setId(R.id.imageview123);
					mylayout24.addView(image24);
					image24.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 24:

					ImageView image25 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout25 = (RelativeLayout) findViewById(R.id.rl);
					image25.setImageResource(R.drawable.smili25);
					image25.setId(R.id.imageview123);
					mylayout25.addView(image25);
					image25.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					// As at position 4, this case also sets the fixed stickerimg view to smili5,
					// besides adding smili25.
					stickerimg.setImageDrawable(getResources()
							.getDrawable(R.drawable.smili5));
					dialogsmilies.dismiss();
					break;

				case 25:

					ImageView image26 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout26 = (RelativeLayout) findViewById(R.id.rl);
					image26.setImageResource(R.drawable.smili26);
					image26.setId(R.id.imageview123);
					mylayout26.addView(image26);
					image26.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 26:

					ImageView image27 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout27 = (RelativeLayout) findViewById(R.id.rl);
					image27.setImageResource(R.drawable.smili27);
					image27.setId(R.id.imageview123);
					mylayout27.addView(image27);
					image27.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 27:
					ImageView image28 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout28 = (RelativeLayout) findViewById(R.id.rl);
					image28.setImageResource(R.drawable.smili28);
					image28.setId(R.id.imageview123);
					mylayout28.addView(image28);
					image28.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 28:

					ImageView image29 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout29 = (RelativeLayout) findViewById(R.id.rl);
					image29.setImageResource(R.drawable.smili29);
					image29.setId(R.id.imageview123);
					mylayout29.addView(image29);
					image29.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 29:

					ImageView image30 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout30 = (RelativeLayout) findViewById(R.id.rl);
					image30.setImageResource(R.drawable.smili30);
					image30.setId(R.id.imageview123);
					mylayout30.addView(image30);
					image30.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 30:

					ImageView image31 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout31 = (RelativeLayout) findViewById(R.id.rl);
					image31.setImageResource(R.drawable.smili31);
					image31.setId(R.id.imageview123);
					mylayout31.addView(image31);
					image31.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 31:

					ImageView image32 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout32 = (RelativeLayout) findViewById(R.id.rl);
					image32.setImageResource(R.drawable.smili32);
					image32.setId(R.id.imageview123);
					mylayout32.addView(image32);
					image32.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 32:
					ImageView image33 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout33 = (RelativeLayout) findViewById(R.id.rl);
					image33.setImageResource(R.drawable.smili33);
					image33.setId(R.id.imageview123);
					mylayout33.addView(image33);
					image33.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 33:

					ImageView image34 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout34 = (RelativeLayout) findViewById(R.id.rl);
					image34.setImageResource(R.drawable.smili34);
					image34.setId(R.id.imageview123);
					mylayout34.addView(image34);
					image34.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 34:

					ImageView image35 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout35 = (RelativeLayout) findViewById(R.id.rl);
					image35.setImageResource(R.drawable.smili35);
					image35.setId(R.id.imageview123);
					mylayout35.addView(image35);
					image35.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 35:

					ImageView image36 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout36 = (RelativeLayout) findViewById(R.id.rl);
					image36.setImageResource(R.drawable.smili36);
					image36.setId(R.id.imageview123);
					mylayout36.addView(image36);
					image36.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 36:

					ImageView image37 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout37 = (RelativeLayout) findViewById(R.id.rl);
					image37.setImageResource(R.drawable.smili37);
					image37.setId(R.id.imageview123);
					mylayout37.addView(image37);
					image37.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 37:
					ImageView image38 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout38 = (RelativeLayout) findViewById(R.id.rl);
					image38.setImageResource(R.drawable.smili38);
					image38.setId(R.id.imageview123);
					mylayout38.addView(image38);
					image38.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 38:

					ImageView image39 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout39 = (RelativeLayout) findViewById(R.id.rl);
					image39.setImageResource(R.drawable.smili39);
					image39.setId(R.id.imageview123);
					mylayout39.addView(image39);
					image39.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 39:

					ImageView image40 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout40 = (RelativeLayout) findViewById(R.id.rl);
					image40.setImageResource(R.drawable.smili40);
					image40.setId(R.id.imageview123);
					mylayout40.addView(image40);
					image40.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;
				case 40:

					ImageView image41 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout41 = (RelativeLayout) findViewById(R.id.rl);
					image41.setImageResource(R.drawable.smili41);
					image41.setId(R.id.imageview123);
					mylayout41.addView(image41);
					image41.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 41:

					ImageView image42 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout42 = (RelativeLayout) findViewById(R.id.rl);
					image42.setImageResource(R.drawable.smili42);
					image42.setId(R.id.imageview123);
					mylayout42.addView(image42);
					image42.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();
					break;

				case 42:
					ImageView image43 = new ImageView(PIP_Image_Selected.this);

					RelativeLayout mylayout43 = (RelativeLayout) findViewById(R.id.rl);
					image43.setImageResource(R.drawable.smili43);
					image43.setId(R.id.imageview123);
					mylayout43.addView(image43);
					image43.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));
					dialogsmilies.dismiss();

					break;
				}

			}

		});

		// A new grid dialog is built on each call; nothing is cached between calls.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);	
		builder.setView(layout);	
		// Stored in the field before show, so the item handler above can dismiss this dialog.
		dialogsmilies = builder.create();
		dialogsmilies.show();

	}

	void openDialog(boolean supportsAlpha) 
	{
		// The picker opens on the current color. The false passed from the text dialog turns off
		// the alpha option.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, supportsAlpha, 
				new AmbilWarnaDialog.OnAmbilWarnaListener() {
			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) {
				// Written to the activity's field, not to the callback's parameter; the text
				// dialog's OK button reads this field.
				PIP_Image_Selected.this.color = color; 
				// Repaints the swatch button so the text dialog shows the new color at once.
				imgbtncolor.setBackgroundColor(color);   
			}

			@Override
			public void onCancel(AmbilWarnaDialog dialog) {                
                // Cancelling keeps the old color and shows the interstitial when one is loaded.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
				// cancel was selected by the user
			} 
		}); 
		dialog.show();
	}
	public void showCustomDialog(Context contextd) {

		stv++;
		// A new dialog, and below a new text view, are made on each call; the fields then point at
		// the newest of them.
		dialogtext = new Dialog(contextd);
		dialogtext.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogtext.setContentView(R.layout.pip_text_custom_dialog); 
		imgbtncolor =(ImageButton) dialogtext.findViewById(R.id.ibtn_color_text); 
		Button btnok = (Button) dialogtext.findViewById(R.id.btn_ok);
		mEditText = (EditText) dialogtext.findViewById(R.id.et_view); 
		text_style = (TextView) dialogtext.findViewById(R.id.text_style);
		// The text view that OK will add to the picture. Every call replaces the field, so earlier
		// text views stay in rl, but the field no longer reaches them.
		textonimg = new TextView(this);
		// The fresh textonimg has no text yet, so this copies its empty text into the edit box,
		// and each dialog opens blank.
		if(textonimg.getText().toString().equals("")) 
		{
			String etext = textonimg.getText().toString();
			mEditText.setText(etext); 
		}

		Button btncancel = (Button) dialogtext.findViewById(R.id.btn_cancel);
		// The swatch starts in the current color, which is yellow until the picker changes it.
		imgbtncolor.setBackgroundColor(color); 
		text_style.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
				// The font list writes typef and previews the chosen font on text_style, which is
				// why text_style is looked up before this listener can fire.
				fontdialog();
			}
		});
		final PIP_Image_Selected selected=this;
		btnok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String etext = textonimg.getText().toString();
				// Logs the view's text before the new text is set two lines below.
				Log.e("string value ", etext);
				textonimg.setId(R.id.tv123); 

				RelativeLayout mylayout = (RelativeLayout) findViewById(R.id.rl);
				// The text view joins rl only on OK, so cancelling the dialog leaves nothing on
				// the picture.
				mylayout.addView(textonimg); 
				textonimg.setText(mEditText.getText().toString()); 
				textonimg.setTextColor(color); 
				// setTextSize with a single float uses scaled pixels, so the text is 20 sp.
				textonimg.setTextSize(20); 
				textonimg.setOnTouchListener(new MultiTouchListener(PIP_Image_Selected.this, selected));

				if (mEditText.getText() != null) 
				{
					Typeface tface;
					// typef n loads fonts/n.ttf, the same asset the font list previewed for entry
					// n. At 0, before any font is picked, no case matches and the view keeps its
					// default typeface.
					switch(typef)
					{

					case 1:

						tface = Typeface.createFromAsset(getAssets(),
								"fonts/1.ttf");
						textonimg.setTypeface(tface);
						break;

					case 2:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/2.ttf");
						textonimg.setTypeface(tface);

						break;
					case 3:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/3.ttf");
						textonimg.setTypeface(tface);
						break;
					case 4:

						tface = Typeface.createFromAsset(getAssets(),
								"fonts/4.ttf");
						textonimg.setTypeface(tface);
						break;

					case 5:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/5.ttf");
						textonimg.setTypeface(tface);
						break;
					case 6:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/6.ttf");
						textonimg.setTypeface(tface);
						break;
					case 7:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/7.ttf");
						textonimg.setTypeface(tface);
						break;	
					case 8:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/8.ttf");
						textonimg.setTypeface(tface);
						break;
					case 9:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/9.ttf");
						textonimg.setTypeface(tface);
						break;
					case 10:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/10.ttf");
						textonimg.setTypeface(tface);
						break;
					case 11:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/11.ttf");
						textonimg.setTypeface(tface);
						break;
					case 12:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/12.ttf");
						textonimg.setTypeface(tface);
						break;
					case 13:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/13.ttf");
						textonimg.setTypeface(tface);
						break;	
					case 14:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/14.ttf");
						textonimg.setTypeface(tface);
						break;
					case 15:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/15.ttf");
						textonimg.setTypeface(tface);
						break;
					case 16:
						tface = Typeface.createFromAsset(getAssets(),
								"fonts/16.ttf");
						textonimg.setTypeface(tface);
						break;
					}

				}
				// The dialog closes only after the view has been added and styled.
				dialogtext.dismiss();
			}
		});

		btncancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel closes the dialog without touching rl or textonimg's place in the layout.
				dialogtext.dismiss();
			}
		});
		imgbtncolor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only the picker's OK changes the color and the swatch; its Cancel keeps both.
				openDialog(false);
			}
		});
		dialogtext.show();
	} 

	/**
	 * With filter false, nearest pixels are picked instead of smoothed: faster but blockier. The
	 * output is exactly width by height.
	 */
	private Bitmap resize(Bitmap bp, int width, int height) {
		return Bitmap.createScaledBitmap(bp, width, height, false);
	}
	TextView textonimg; 
	public void fontdialog() {
		// Lists 16 fonts, each label drawn in its own font. A tap stores its number in typef for
		// the text dialog's OK button and closes the list.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle("Font Type");
		LayoutInflater inflater = getLayoutInflater();
		View fontdialogview = inflater.inflate(R.layout.pip_dialog_view, null);
		dialogBuilder.setView(fontdialogview);

		TextView tv1 = (TextView) fontdialogview.findViewById(R.id.textv1);
		TextView tv2 = (TextView) fontdialogview.findViewById(R.id.textv2);
		TextView tv3 = (TextView) fontdialogview.findViewById(R.id.textv3);
		TextView tv4 = (TextView) fontdialogview.findViewById(R.id.textv4);
		TextView tv5 = (TextView) fontdialogview.findViewById(R.id.textv5);
		TextView tv6 = (TextView) fontdialogview.findViewById(R.id.textv6);
		TextView tv7 = (TextView) fontdialogview.findViewById(R.id.textv7);
		TextView tv8 = (TextView) fontdialogview.findViewById(R.id.textv8);
		TextView tv9 = (TextView) fontdialogview.findViewById(R.id.textv9);
		TextView tv10 = (TextView) fontdialogview.findViewById(R.id.textv10);
		TextView tv11 = (TextView) fontdialogview.findViewById(R.id.textv11);
		TextView tv12 = (TextView) fontdialogview.findViewById(R.id.textv12);
		TextView tv13 = (TextView) fontdialogview.findViewById(R.id.textv13);
		TextView tv14 = (TextView) fontdialogview.findViewById(R.id.textv14);
		TextView tv15 = (TextView) fontdialogview.findViewById(R.id.textv15);
		TextView tv16 = (TextView) fontdialogview.findViewById(R.id.textv16);

		// All 16 typefaces are loaded from assets on each opening of the list, one per entry,
		// fonts/1.ttf to fonts/16.ttf.
		final  Typeface tface1 = Typeface.createFromAsset(getAssets(),
				"fonts/1.ttf");
		tv1.setTypeface(tface1);

		final  Typeface tface2 = Typeface.createFromAsset(getAssets(),
				"fonts/2.ttf");
		tv2.setTypeface(tface2);

		final  Typeface tface3 = Typeface.createFromAsset(getAssets(),
				"fonts/3.ttf");
		tv3.setTypeface(tface3);
		final  Typeface tface4 = Typeface.createFromAsset(getAssets(),
				"fonts/4.ttf");
		tv4.setTypeface(tface4);
		final  Typeface tface5 = Typeface.createFromAsset(getAssets(),
				"fonts/5.ttf");
		tv5.setTypeface(tface5);
		final  Typeface tface6 = Typeface.createFromAsset(getAssets(),
				"fonts/6.ttf");
		tv6.setTypeface(tface6);
		final  Typeface tface7 = Typeface.createFromAsset(getAssets(),
				"fonts/7.ttf");
		tv7.setTypeface(tface7);
		final  Typeface tface8 = Typeface.createFromAsset(getAssets(),
				"fonts/8.ttf");
		tv8.setTypeface(tface8);
		final  Typeface tface9 = Typeface.createFromAsset(getAssets(),
				"fonts/9.ttf");
		tv9.setTypeface(tface9);
		final  Typeface tface10 = Typeface.createFromAsset(getAssets(),
				"fonts/10.ttf");
		tv10.setTypeface(tface10);
		final  Typeface tface11 = Typeface.createFromAsset(getAssets(),
				"fonts/11.ttf");
		tv11.setTypeface(tface11);
		final  Typeface tface12 = Typeface.createFromAsset(getAssets(),
				"fonts/12.ttf");
		tv12.setTypeface(tface12);
		final  Typeface tface13 = Typeface.createFromAsset(getAssets(),
				"fonts/13.ttf");
		tv13.setTypeface(tface13);
		final  Typeface tface14 = Typeface.createFromAsset(getAssets(),
				"fonts/14.ttf");
		tv14.setTypeface(tface14);
		final  Typeface tface15 = Typeface.createFromAsset(getAssets(),
				"fonts/15.ttf");
		tv15.setTypeface(tface15);
		final  Typeface tface16 = Typeface.createFromAsset(getAssets(),
				"fonts/16.ttf");
		tv16.setTypeface(tface16);


		final AlertDialog alertDialog = dialogBuilder.create();
		alertDialog.show();
		// Runs after show and widens the dialog window to the full screen width, while the height
		// follows the content.
		alertDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tv1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{	
				// typef 1 selects fonts/1.ttf when OK is pressed; text_style shows the same font
				// straight away as a preview.
				typef=1;
				text_style.setTypeface(tface1);
				alertDialog.dismiss();
			}
		});

		tv2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 

			{
				typef=2;
				text_style.setTypeface(tface2);
				alertDialog.dismiss();
			}
		});

		tv3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 

			{
				typef=3;
				text_style.setTypeface(tface3);
				alertDialog.dismiss();
			}
		});
		tv4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 

			{
				typef=4;
				text_style.setTypeface(tface4);
				alertDialog.dismiss();
			}
		});
		tv5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=5;
				text_style.setTypeface(tface5);
				alertDialog.dismiss();
			}
		});
		tv6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=6;
				text_style.setTypeface(tface6);
				alertDialog.dismiss();
			}
		});
		tv7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{ 
				typef=7;
				text_style.setTypeface(tface7);
				alertDialog.dismiss();
			}
		});
		tv8.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=8;
				text_style.setTypeface(tface8);
				alertDialog.dismiss();
			}
		});
		tv9.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=9;
				text_style.setTypeface(tface9);
				alertDialog.dismiss();
			}
		});
		tv10.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=10;
				text_style.setTypeface(tface10);
				alertDialog.dismiss();
			}
		});
		tv11.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=11;
				text_style.setTypeface(tface11);
				alertDialog.dismiss();
			}
		});
		tv12.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=12;
				text_style.setTypeface(tface12);
				alertDialog.dismiss();
			}
		});
		tv13.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=13;
				text_style.setTypeface(tface13);
				alertDialog.dismiss();
			}
		});
		tv14.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=14;
				text_style.setTypeface(tface14);
				alertDialog.dismiss();
			}
		});
		tv15.setOnClickListener(new OnClickListener() {
			public void onClick(View v) 
			{
				typef=15;
				text_style.setTypeface(tface15);
				alertDialog.dismiss();
			}
		});
		tv16.setOnClickListener(new OnClickListener() {
			public void onClick(View v) { 

				typef=16;
				text_style.setTypeface(tface16);
				alertDialog.dismiss();
			}
		});
	}

//edit text dialog
public void showeditdialog(Context contextd,String idview)
{

	// Opens a full-screen dialog with delete and edit entries; each entry hides the most recently
	// made text view and closes the dialog.
	Dialog dialogedit = new Dialog(contextd);
	dialogedit.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialogedit.setContentView(R.layout.pip_add_text_dialog);
	dialogedit.show();
	Window window = dialogedit.getWindow();
	// MATCH_PARENT on both sides makes the dialog fill the screen; this is set after show.
	window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	TextView delete = (TextView) dialogedit.findViewById(R.id.deletet);
	TextView editt = (TextView) dialogedit.findViewById(R.id.etextc);

	delete.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			// INVISIBLE views are not drawn, so the hidden text also stays out of images saved by
			// captureImage, although it remains a child of rl.
			textonimg.setVisibility(View.INVISIBLE);
			dialogedit.dismiss();
		}
	});
	editt.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			textonimg.setVisibility(View.INVISIBLE);
			dialogedit.dismiss();
		}
	});

}

	//on back pressed

	public void dialogback() {
		// Asked on every back press. YES saves and then closes, or stays when the save fails, and
		// NO closes without saving. Dismissing the question keeps the editor open.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("Would you like to save image");  	
		builder.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {  
                    public void onClick(DialogInterface arg0, int arg1) {  
                   	if (captureImage() != null) {
                   		finish();
                   	}
                    }  
                });  
		
		builder.setNegativeButton("NO",new DialogInterface.OnClickListener() {  
            public void onClick(DialogInterface arg0, int arg1) {  
            	finish();  
            }  
        });  
		// A new question dialog is built on each back press.
		AlertDialog dialogback = builder.create();
		dialogback.show();
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behavior, so this screen closes only through the NO button or
		// a successful save.
		dialogback();
	}
	//for admob
	public void BannerAdmob()
	{

		// The banner gets one load request when the screen is created.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	public void InterstitialAdmob() {
		
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id comes from the shared PIP_AddsId holder.
		mInterstitialAd.setAdUnitId(PIP_AddsId.ADMOBINIT);
		mInterstitialAd.setAdListener(new AdListener() {
		@Override
		public void onAdClosed() {
		// Each closed interstitial triggers a new request, so later clicks have a fresh ad to show
		// once it loads.
		requestNewInterstitial();
		}
		});
		// First request. Until it loads, isLoaded is false and clicks skip the ad and go straight
		// to their action.
		requestNewInterstitial();
		}
	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		// Each call builds a new default AdRequest and loads it into the one interstitial object
		// this screen keeps.
		mInterstitialAd.loadAd(adRequest);
    }
	}
