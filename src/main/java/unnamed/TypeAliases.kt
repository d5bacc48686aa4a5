package unnamed

// Short renamed type names that the Kotlin files use, each pointed at the type it stands for.
