package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

import java.util.ArrayList;

/**
 * A form name with the images to merge into its PDF. Bound to XML by the serverconfig JiBX binding.
 */
public class ImageForm {

	private String name;

	private ArrayList<ImageMerge> imageMerges;

	public String JiBX_access_load_name_1_0() {
		return name;
	}

	public void JiBX_access_store_name_1_0(String value) {
		name = value;
	}

	public ArrayList<ImageMerge> JiBX_access_load_imageMerges_1_0() {
		return imageMerges;
	}

	public void JiBX_access_store_imageMerges_1_0(ArrayList<ImageMerge> value) {
		imageMerges = value;
	}
}
