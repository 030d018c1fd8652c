/*
 * Spring after-returning advice that only writes log lines, adding one more when the advised
 * method is named testAOP. It reads no arguments and changes no state.
 */
package org.openmrs.module.atdproducer.advice;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.AfterReturningAdvice;

public class TriggerTestAfterAdvice implements AfterReturningAdvice {

	private Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * @see org.springframework.aop.AfterReturningAdvice#afterReturning(java.lang.Object, java.lang.reflect.Method, java.lang.Object[], java.lang.Object)
	 */
	@Override
	public void afterReturning(Object returnValue, Method method, Object[] args, Object target) throws Throwable {
		log.error("Inside afterReturning");
		// The match is by name alone, so every overload of testAOP logs the extra line.
		if (method.getName().equals("testAOP")) {
			log.error("Inside test after advice");
		}
		log.error("End of afterReturning patient");
	}

}
