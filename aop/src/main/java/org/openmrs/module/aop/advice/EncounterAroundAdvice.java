/*
 * Spring AOP advisor that wraps every method named saveEncounter. The wrapper records before the
 * save whether the arguments look new. It then lets the save run and passes the result to
 * EncounterInterceptor. If the result is an Encounter, it also hands the result to the CDR helper
 * with the flag it recorded.
 */
package org.openmrs.module.aop.advice;

import java.lang.reflect.Method;

import org.aopalliance.aop.Advice;
import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.openmrs.Encounter;
import org.openmrs.module.aop.EncounterInterceptor;
import org.openmrs.module.aop.cdr.CDRAdviceHelper;
import org.springframework.aop.support.StaticMethodMatcherPointcutAdvisor;

public class EncounterAroundAdvice extends StaticMethodMatcherPointcutAdvisor implements Advice {

    private final Log log = LogFactory.getLog(this.getClass());

    @Override
    public Advice getAdvice() {
        // A new interceptor object is built on every call.
        return new EncounterAdvice();
    }

    @Override
    public boolean matches(Method method, Class<?> aClass) {
        // Only the method name is checked, so a saveEncounter on any advised class, with any
        // parameters, is matched.
        return method.getName().equals("saveEncounter");
    }

    private class EncounterAdvice implements MethodInterceptor {

        @Override
        public Object invoke(MethodInvocation methodInvocation) throws Throwable {
            log.info("Before encounter save ...");
            // Taken before proceed, so it sees the arguments as they were before the save ran.
            boolean isNew = CDRAdviceHelper.isNewRecord(methodInvocation.getArguments());
            Object object = methodInvocation.proceed();
            // Runs before the instanceof check below, so the result reaches EncounterInterceptor,
            // which casts it to Encounter, even when it is not one.
            new EncounterInterceptor(methodInvocation.getMethod(), object);
            // The same isNew flag lets the helper tell an insert from an update.
            if(object instanceof Encounter) CDRAdviceHelper.processSaveOperation(object, isNew);
            return object;
        }
    }
}
