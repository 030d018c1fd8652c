/*
 * Abstract base class whose subclasses run with the Spring test context loaded from the classpath
 * file TestingApplicationContext.xml.
 */
package org.openmrs.module.ipd;

import org.springframework.test.context.ContextConfiguration;

@ContextConfiguration(locations = {"classpath:TestingApplicationContext.xml"})
public abstract class BaseIntegrationTest extends BaseWebControllerTest {

}
