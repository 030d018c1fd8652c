/*
 * Spring AOP advisor that wraps every method named savePatient. It records whether the arguments
 * are new before the save runs. Then it lets the save proceed and passes any Patient result to
 * CDRAdviceHelper with that flag.
 */
package org.openmrs.module.aop.cdr;

import java.lang.reflect.Method;

import lombok.extern.slf4j.Slf4j;

import org.aopalliance.aop.Advice;
import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.openmrs.Patient;
import org.springframework.aop.Advisor;
import org.springframework.aop.support.StaticMethodMatcherPointcutAdvisor;

@Slf4j
public class CDRAroundAdvice extends StaticMethodMatcherPointcutAdvisor implements Advisor {

    @Override
    public boolean matches(Method method, Class<?> aClass) {
        // The match is by name alone, so every savePatient overload on an advised class is
        // intercepted.
        return method.getName().equals("savePatient");
    }

    @Override
    public Advice getAdvice() {
        log.debug("Getting new around advice");
        // Each call returns a fresh stateless interceptor.
        return new CDRAdvice();
    }

    private static class CDRAdvice implements MethodInterceptor {

        @Override
        public Object invoke(MethodInvocation invocation) throws Throwable {
            // Evaluated before proceed, while the arguments still have their state from before the
            // save.
            boolean isNew = CDRAdviceHelper.isNewRecord(invocation.getArguments());
            Object result = invocation.proceed();
            // A result that is not a Patient, such as null, is returned without being processed.
            if(result instanceof Patient) CDRAdviceHelper.processSaveOperation(result, isNew);
            return result;
        }
    }
}
