package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import java.util.ArrayList;

/**
 * The forms whose PDFs get images merged in. Bound to XML by the serverconfig JiBX binding.
 */
public class PDFImageMerge {

	private ArrayList<ImageForm> imageForms;

	public ArrayList<ImageForm> JiBX_access_load_imageForms_1_0() {
		return imageForms;
	}

	public void JiBX_access_store_imageForms_1_0(ArrayList<ImageForm> value) {
		imageForms = value;
	}
}
