/*
 * Fixed set of image resolution choices, each carrying a string code, an average compression
 * figure in bits per pixel, a file format and a suggested use.
 */
package org.bitbucket.ralbenix.rxnav.model.enumeration;

public enum RxImageResolution {

	/**
	 * Only the full entry uses 5 bits per pixel; every other entry uses 2, and every entry has
	 * format "JPG".
	 */
	RESOLUTION_FULL("full", 5d, "JPG","High bandwidth applications / print"),
	RESOLUTION_1024("1024", 2d, "JPG","Real time download and display / mobile device use"),
	RESOLUTION_800("800", 2d, "JPG","Real time download and display / mobile device use"), 
	RESOLUTION_600("600", 2d, "JPG","Real time download and display / mobile device use"), 
	RESOLUTION_300("300", 2d, "JPG","Real time download and display / mobile device use"), 
	RESOLUTION_120("120", 2d, "JPG","Real time download and display / mobile device use");

	String code;
	String format;
	String suggestedUse;
	Double compressionAvgBitsPerPixel;

	/**
	 * Arguments arrive as code, bits per pixel, format, then use, which is not the order the
	 * fields are declared in, so match each argument by name when adding constants.
	 */
	private RxImageResolution(String code, Double compressionAvgBitsPerPixel, String format, String suggestedUse) {
		this.code = code;
		this.compressionAvgBitsPerPixel = compressionAvgBitsPerPixel;
		this.format = format;
		this.suggestedUse = suggestedUse;
	}

	public String getCode() {
		return code;
	}

	public String getFormat() {
		return format;
	}

	public String getSuggestedUse() {
		return suggestedUse;
	}

	public Double getCompressionAvgBitsPerPixel() {
		return compressionAvgBitsPerPixel;
	}
}
