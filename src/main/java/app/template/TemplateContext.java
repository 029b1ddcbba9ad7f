package app.template;

import app.parser.ParserFactory;

/**
 * Bundles the parser factory and error handler that JsonConvertibleFactory.create receives.
 */
public interface TemplateContext {

    /***
     * Returns the {@link ParserFactory} of this context.
     *
     * @return the {@link ParserFactory}
     */
    ParserFactory getParserFactory();

    /***
     * Returns the {@link ErrorHandler} of this context.
     *
     * @return the {@link ErrorHandler}
     */
    ErrorHandler getErrorHandler();
}
