package listener

/** Listener type that CheckableImageView.setOnCheckedChangeListener takes (it keeps none). */
interface OnCheckedChangeListener
