/*
 * Registration form data bound to and from JSON. Jackson reads and writes the package-private
 * fields directly because field visibility is ANY, and Lombok @Data supplies accessors, equals,
 * hashCode and toString. Each JSON key matches its field name except the next-of-kin list, which
 * uses the key nok.
 */
package org.openmrs.module.botswanaemr;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import org.openmrs.ui.framework.SimpleObject;

/**
 * Represents patient registration form
 */
@Data
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class PatientRegistration implements Serializable {

    String patientType;
    String idType;
    String idNumber;
    String givenName;
    String middleName;
    String familyName;
    String gender;

    /**
     * Date of birth is kept as raw text, and no format is enforced here.
     */
    String dob;

    String email;

    String contactNumber;
    String altContactNumber;
    String altContactNumber2;
    String altContactNumber3;
    String altContactNumber4;
    String altContactNumber5;


    String occupation;
    String employerName;
    String homeaddress;
    String patientFacilityLocation;
    /**
     * Mapped from the JSON key nok rather than the field name, so a payload without that key
     * leaves this null.
     */
    @JsonProperty("nok")
    ArrayList<NextOfKin> nextOfKinList;
    @JsonProperty("relationShips")
    ArrayList<SimpleObject> relationShips;


    @Data
    public static class NextOfKin {
        String nokIdNumber;
        @JsonProperty("nokFullName")
        String nokFullName;
        String nokRelationship;
        String nokContact;
        String extraNokContact;
        String thirdContact;
        String fourthContact;
        String fifthContact;
        String nokEmail;
        String idType;

    }

}
