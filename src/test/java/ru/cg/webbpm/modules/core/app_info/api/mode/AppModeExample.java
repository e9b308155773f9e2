package ru.cg.webbpm.modules.core.app_info.api.mode;

/**
 * Example caller: prints the application mode.
 */
public class AppModeExample {

    public static void main(String[] args) {
        System.out.println(AppMode.mode());
    }
}
