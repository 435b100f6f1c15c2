/*
 * Builds six StyleBuilder constants once, when the class is first initialized, by handing a new
 * builder to a ModuleDeclarations instance and storing the configured builder. The six blocks are
 * identical apart from the constructor argument, 8 through 13, and the field they fill.
 */
package app.di2;

import app.tracking.ModuleDeclarations;

import styling.StyleBuilder;

public abstract class ThemeStyles {

    public static final StyleBuilder themeStyle1;

    public static final StyleBuilder themeStyle2;

    public static final StyleBuilder themeStyle3;

    public static final StyleBuilder themeStyle4;

    public static final StyleBuilder themeStyle5;

    public static final StyleBuilder themeStyle6;

    // Each builder is configured by applying its function to a fresh instance.
    static {
        // If invoke throws, class initialization fails and none of the six fields becomes usable.
        final ModuleDeclarations function1 = new ModuleDeclarations(8);
        final StyleBuilder builder1 = new StyleBuilder();
        function1.invoke(builder1);
        themeStyle1 = builder1;

        final ModuleDeclarations function2 = new ModuleDeclarations(9);
        final StyleBuilder builder2 = new StyleBuilder();
        function2.invoke(builder2);
        themeStyle2 = builder2;

        final ModuleDeclarations function3 = new ModuleDeclarations(10);
        final StyleBuilder builder3 = new StyleBuilder();
        function3.invoke(builder3);
        themeStyle3 = builder3;

        final ModuleDeclarations function4 = new ModuleDeclarations(11);
        final StyleBuilder builder4 = new StyleBuilder();
        function4.invoke(builder4);
        themeStyle4 = builder4;

        final ModuleDeclarations function5 = new ModuleDeclarations(12);
        final StyleBuilder builder5 = new StyleBuilder();
        function5.invoke(builder5);
        themeStyle5 = builder5;

        // Adding a seventh style needs a new final field plus its own block here, since each
        // static final field without an initializer must be assigned exactly once in this block.
        final ModuleDeclarations function6 = new ModuleDeclarations(13);
        final StyleBuilder builder6 = new StyleBuilder();
        function6.invoke(builder6);
        themeStyle6 = builder6;
    }

}
