package org.openmrs.module.imaging.web.controller.ResponseModel;

/**
 * One DICOM study; fields are public without accessors, as in StudiesWithScoreResponse, so JSON
 * serialization reads them directly. The study instance UID is the key of its score.
 */
public class DicomStudyResponse {
    public String studyInstanceUID;
    public String patientName;
    public String studyDate;
    public String studyDescription;
}
