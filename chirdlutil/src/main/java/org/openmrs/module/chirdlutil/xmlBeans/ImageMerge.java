package org.openmrs.module.chirdlutil.xmlBeans.serverconfig;

/**
 * An image field merged into a PDF page at a position and rotation. Bound to XML by the serverconfig JiBX binding.
 */
public class ImageMerge {

	private String fieldName;

	private Integer pageNumber;

	private Float positionX;

	private Float positionY;

	private Float rotation;

	public String JiBX_access_load_fieldName_1_0() {
		return fieldName;
	}

	public void JiBX_access_store_fieldName_1_0(String value) {
		fieldName = value;
	}

	public Integer JiBX_access_load_pageNumber_1_0() {
		return pageNumber;
	}

	public void JiBX_access_store_pageNumber_1_0(Integer value) {
		pageNumber = value;
	}

	public Float JiBX_access_load_positionX_1_0() {
		return positionX;
	}

	public void JiBX_access_store_positionX_1_0(Float value) {
		positionX = value;
	}

	public Float JiBX_access_load_positionY_1_0() {
		return positionY;
	}

	public void JiBX_access_store_positionY_1_0(Float value) {
		positionY = value;
	}

	public Float JiBX_access_load_rotation_1_0() {
		return rotation;
	}

	public void JiBX_access_store_rotation_1_0(Float value) {
		rotation = value;
	}
}
