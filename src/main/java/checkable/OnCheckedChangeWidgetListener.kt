package checkable

/** Listener a CheckableView reports to (RadioContainer's DelegatingAdapter of type 24). */
interface OnCheckedChangeWidgetListener
