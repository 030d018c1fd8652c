package org.openmrs.ui.framework;

import java.util.LinkedHashMap;

/**
 * Stand-in of the host UI framework's simple object: a map of property names to values.
 */
public class SimpleObject extends LinkedHashMap<String, Object> {
}
