/*
 * A zero-argument callback on ChatVM whose action is fixed by the variant. Variant 0 loads the
 * next history page. Every other variant stops sending.
 */
package com.evtalio.ai.feature.chat;

public final class ChatVMAction implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final ChatVM viewModel;

    public ChatVMAction(ChatVM viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChatVM viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                int index = ChatActivity.initialIndex;
                // This asks for the page after the current pageIndex; for example, pageIndex 2
                // loads page 3.
                viewModel.loadHistory(viewModel.pageIndex + 1);
                return unit;
            default:
                viewModel.stopSending();
                return unit;
        }
    }

}
