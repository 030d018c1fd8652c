package org.openmrs.module.botswanaemr.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * What the national person registry answers: the persons found for an identifier.
 */
public class BotswanaPersonRegistry {
	
	@Data
	public static class BotswanaRegistryResponse {
		
		private List<BotswanaRegistryPerson> persons = new ArrayList<>();
	}
	
	@Data
	public static class BotswanaRegistryPerson {
		
		private String identifier;
		
		private String firstName;
		
		private String middleName;
		
		private String lastName;
		
		private String gender;
		
		private Date birthDate;
	}
}
