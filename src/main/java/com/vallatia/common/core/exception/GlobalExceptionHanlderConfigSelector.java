/*
 * Spring ImportSelector that answers the importing annotation with one fully qualified class name,
 * so Spring registers the global exception handler as configuration.
 */
package com.vallatia.common.core.exception;

import org.springframework.context.annotation.ImportSelector;
import org.springframework.core.type.AnnotationMetadata;

public class GlobalExceptionHanlderConfigSelector implements ImportSelector {
    @Override
    public String[] selectImports(AnnotationMetadata importingClassMetadata) {
        return new String[]{"com.vallatia.common.core.exception.hanlder.GlobalExceptionHandler"};
    }
}
