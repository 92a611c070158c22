// Stand-in for Alipay security's BugTrackMessageService RPC interface.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
