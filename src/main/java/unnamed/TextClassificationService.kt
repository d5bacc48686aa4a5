package unnamed

/** What classifies a text field's selected text for the text toolbar's smart actions (see AndroidTextClassifier). */
interface TextClassificationService
