/*
 * Runnable that holds a view model, a key and a callback, and calls one of two polling methods
 * when it runs. The kind given at construction picks the method: 0 selects
 * pollingCustomizedItemResult, and any other value selects pollingCustomizedItemAllResult.
 */
package com.evtalio.ai.diet;

public final class CustomizedRecipesResultTask implements Runnable {
    public final int getDefaultMode;
    public final kotlin.jvm.functions.Function2 getInfo;
    public final String getBean;
    public final CustomizedRecipesResultVM getType;

    /**
     * callback must actually be a ReplaceResultCallback, since run casts it.
     */
    public CustomizedRecipesResultTask(CustomizedRecipesResultVM viewModel, String key, kotlin.jvm.functions.Function2 callback, int kind) {
        this.getDefaultMode = kind;
        this.getType = viewModel;
        this.getBean = key;
        this.getInfo = callback;
    }

    @Override
    public final void run() {
        // Only 0 is a distinct case; for example, 1 or -1 both reach the default branch and poll
        // all results.
        switch (this.getDefaultMode) {
            case 0:
                CustomizedRecipesResultVM viewModel = this.getType;
                String key = this.getBean;
                ReplaceResultCallback replaceCallback = (ReplaceResultCallback) this.getInfo;
                viewModel.pollingCustomizedItemResult(key, replaceCallback);
                return;
            default:
                CustomizedRecipesResultVM viewModel2 = this.getType;
                String key2 = this.getBean;
                ReplaceResultCallback replaceCallback2 = (ReplaceResultCallback) this.getInfo;
                viewModel2.pollingCustomizedItemAllResult(key2, replaceCallback2);
                return;
        }
    }
}
