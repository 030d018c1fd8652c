package org.openmrs.module.ipd;

import org.junit.runner.RunWith;
import org.openmrs.test.BaseModuleContextSensitiveTest;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Base of ipd's web controller tests: the host's module test base, run by Spring's test runner so
 * that tests get the beans of their context configuration injected.
 */
@RunWith(SpringJUnit4ClassRunner.class)
public abstract class BaseWebControllerTest extends BaseModuleContextSensitiveTest {
}
