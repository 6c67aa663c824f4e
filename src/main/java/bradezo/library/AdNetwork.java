/*
 * Lists the ad networks; SIZE is the last constant, with ordinal 4.
 */
package bradezo.library;

public enum AdNetwork {
	ADHUB, ADMOB, APPNEXUS, MMEDIA, SIZE
}
