package org.openmrs.module.webservices.rest.web.v1_0.controller;

import java.util.Collections;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Stand-in of the REST web services module's main controller: answers for the resources registered
 * under its namespace. This host registers no resource, so each request is answered as an unknown
 * resource of the namespace (404, with the message as JSON).
 */
public class MainResourceController {
	
	public String getNamespace() {
		return "v1";
	}
	
	@RequestMapping(value = { "/{resource}", "/{resource}/{uuid}" }, method = RequestMethod.GET)
	@ResponseBody
	public ResponseEntity<Map<String, Object>> get(@PathVariable("resource") String resource) {
		return ResponseEntity.status(HttpStatus.NOT_FOUND).body(Collections.singletonMap("error",
		    Collections.singletonMap("message", "Unknown resource: " + getNamespace() + "/" + resource)));
	}
}
