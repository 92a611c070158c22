// Stand-in for the Alipay SDK's log message body (R8-minified; app.pay.util.AppUtils.createLogRecord builds it): holds its text.
package log

class LogMessage(val text: String?)
