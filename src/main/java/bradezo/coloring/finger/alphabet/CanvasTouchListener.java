package bradezo.coloring.finger.alphabet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws finger strokes onto previewBitmap. After each segment it lets clearOutsideFill edit
 * fillMask before the result is shown.
 */
class CanvasTouchListener implements View.OnTouchListener {
												final MainColoring coloring;
												
												CanvasTouchListener(MainColoring coloring) {
															this.coloring = coloring;
												}

												@Override
												public boolean onTouch(View v, MotionEvent event) {
													//Get the value (constant) of the event that occurred
													int motionEventType = event.getAction();
													//Get x and y coordinates, relative to the View
													int touchX = (int) event.getX();
													int touchY = (int) event.getY();
													
													//If a picture was just loaded, capture the view's pixels into our arrays
													if(MainColoring.pictureLoaded) {
														// RGB_565 keeps no alpha channel.
														coloring.previewBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.RGB_565);
														Canvas previewCanvas = new Canvas(coloring.previewBitmap);
														v.draw(previewCanvas);
														
														coloring.pixelHeight = coloring.previewBitmap.getHeight();
														coloring.pixelWidth = coloring.previewBitmap.getWidth();
														
														coloring.pixelCount = (coloring.pixelHeight * coloring.pixelWidth);
														
														Log.d("Info::", "Height=" + coloring.pixelHeight + " Width = " + coloring.pixelWidth
																+ "Lenght = " + coloring.pixelCount); 
														
														
														coloring.fillMask = new int[coloring.pixelCount];
														// outlinePixels keeps the untouched snapshot, while
														// fillMask is re-read after every stroke.
														coloring.outlinePixels = new int[coloring.pixelCount];
														
														coloring.previewBitmap.getPixels(coloring.fillMask, 0, coloring.pixelWidth, 0, 0, coloring.pixelWidth, coloring.pixelHeight);
														
														coloring.previewBitmap.getPixels(coloring.outlinePixels, 0, coloring.pixelWidth, 0, 0, coloring.pixelWidth, coloring.pixelHeight);
														
														// Reset here so later touches reuse the same bitmap
														// and arrays until the next picture loads.
														MainColoring.pictureLoaded = false;
													}
													
													//If the motion event was a down click or a swipe, a line will be drawn between previous touch 
													//and current touch
													switch(motionEventType) {
														// ACTION_DOWN falls through into ACTION_MOVE, so a
														// tap draws a zero-length line at the touch point.
														case MotionEvent.ACTION_DOWN:
															coloring.touchMinX = touchX;
															coloring.touchMinY = touchY;
														case MotionEvent.ACTION_MOVE:
															coloring.touchMaxX = touchX;
															coloring.touchMaxY = touchY;
															//Set up a canvas to draw on the Bitmap that is being displayed
															Canvas previewCanvas = new Canvas(coloring.previewBitmap);
															
															previewCanvas.drawLine(coloring.touchMinX, coloring.touchMinY, coloring.touchMaxX, coloring.touchMaxY, coloring.paint);
														
															// The order matters: read the pixels after drawing,
															// let clearOutsideFill change them, then write them
															// back before displaying.
															coloring.previewBitmap.getPixels(coloring.fillMask, 0, coloring.pixelWidth, 0, 0, coloring.pixelWidth, coloring.pixelHeight);
														
															coloring.clearOutsideFill();
															
															coloring.previewBitmap.setPixels(coloring.fillMask, 0, coloring.pixelWidth, 0, 0, coloring.pixelWidth, coloring.pixelHeight);
														
															MainColoring.pictureView.setImageBitmap(coloring.previewBitmap);
														
															// The end of this segment becomes the start of the
															// next one.
															coloring.touchMinX = touchX;
															coloring.touchMinY = touchY;
															break;
													}
												
													// Returning true keeps the move events of the
													// gesture coming to this listener.
													return true;
												}
											}
